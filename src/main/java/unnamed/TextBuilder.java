/*
 * Collects one porcelain line: font and format are public and mutable, starting at DEFAULT and
 * Format.a. build reads their current values, so later changes affect only later builds.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.json.subitem.PorcelainJsonText;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText;

/** Builds one text line: its text, font and format. */
public final class TextBuilder {
    public final String text;
    public PorcelainText.Font font = PorcelainText.Font.DEFAULT;
    public PorcelainText.Format format = PorcelainText.Format.a;

    public TextBuilder(String text) {
        this.text = text;
    }

    public PorcelainJsonText.Line build() {
        return new PorcelainJsonText.Line(text, font, format);
    }
}
