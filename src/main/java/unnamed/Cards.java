package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;

import java.util.List;

/** Starts the builders of porcelain items made in the app (rather than read from a page). */
public final class Cards {
    private Cards() {
    }

    public static TextBuilder text(String text) {
        return new TextBuilder(text);
    }

    public static LinkBuilder link(String uri) {
        return new LinkBuilder(uri);
    }

    public static ImageBuilder image(PorcelainIcon placeholder) {
        return new ImageBuilder(placeholder);
    }

    public static IconBuilder icon(PorcelainIcon icon) {
        return new IconBuilder(icon);
    }

    /**
     * A carousel row of the given items. The list is used as it is (not copied), so cards added
     * to it later show in the carousel.
     */
    @SuppressWarnings("rawtypes")
    public static Carousel carousel(String id, PorcelainCarouselCollection.Size size, List items) {
        return new Carousel(id, size, (List) Preconditions2.checkNotNull(items));
    }
}
