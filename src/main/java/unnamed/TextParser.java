package unnamed;

import android.os.Build;
import android.text.Html;

/**
 * Turns the marked-up text of descriptions (HTML tags and entities, as the core sends them) into
 * plain displayable text: tags are dropped, entities decoded, and line-break tags become '\n'.
 */
public final class TextParser {
    private TextParser() {
    }

    @SuppressWarnings("deprecation")
    public static CharSequence parse(String text) {
        if (text == null) {
            return "";
        }
        // Plain newlines in the source would be collapsed by the HTML parser; keep them as breaks.
        String markup = text.replace("\r\n", "\n").replace("\n", "<br>");
        CharSequence parsed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(markup, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(markup);
        return parsed;
    }
}
