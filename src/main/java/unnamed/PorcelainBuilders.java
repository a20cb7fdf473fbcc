package unnamed;

import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;

/** The text and image builders under the names some callers use (see Cards). */
public final class PorcelainBuilders {
    private PorcelainBuilders() {
    }

    public static TextBuilder text(String text) {
        return Cards.text(text);
    }

    public static ImageBuilder icon(PorcelainIcon placeholder) {
        return Cards.image(placeholder);
    }
}
