package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;

import java.util.ArrayList;
import java.util.List;

/** Builds an item's text from its lines, in order. */
public final class TextListBuilder {
    private final List<PorcelainJsonText.Line> lines = new ArrayList<PorcelainJsonText.Line>();

    public TextListBuilder add(TextBuilder line) {
        lines.add(line.build());
        return this;
    }

    /** The text of the given lines (after any added before). */
    public PorcelainJsonText build(TextBuilder... moreLines) {
        for (TextBuilder line : moreLines) {
            add(line);
        }
        return new PorcelainJsonText(lines);
    }
}
