package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/** Reads the lines of a porcelain text as plain strings for hubs text models. */
public final class CardTextFactory {
    private CardTextFactory() {
    }

    /** The line at the index as plain text, null when the text has no such line. */
    public static String line(PorcelainText text, int index) {
        if (text == null || index < 0 || index >= text.getLineCount()) {
            return null;
        }
        TextLine line = text.getLine(index);
        return line == null ? null : line.asHtml().toString();
    }

    /** The line at the index when it is written in the font, null otherwise. */
    public static String styledLine(PorcelainText text, int index, PorcelainText.Font font) {
        if (text == null || index < 0 || index >= text.getLineCount()) {
            return null;
        }
        TextLine line = text.getLine(index);
        if (line == null || line.getFont() != font) {
            return null;
        }
        return line.asHtml().toString();
    }

    /** All lines joined with line breaks, null for no text or no lines. */
    public static String fullText(PorcelainText text) {
        if (text == null || text.getLineCount() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.getLineCount(); i++) {
            String line = line(text, i);
            if (line == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(line);
        }
        return builder.toString();
    }
}
