package unnamed;

import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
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

    /** A list of the given items, in order, as one collection (e.g. a section's rows). */
    public static PorcelainJsonImmutableLinearCollection linearCollection(String id, List<? extends PorcelainJsonItem> items) {
        return new PorcelainJsonImmutableLinearCollection(id, new java.util.ArrayList<PorcelainJsonItem>(items));
    }

    /**
     * A carousel row of the given items. The list is used as it is (not copied), so cards added
     * to it later show in the carousel.
     */
    @SuppressWarnings("rawtypes")
    public static Carousel carousel(String id, PorcelainCarouselCollection.Size size, List items) {
        return new Carousel(id, size, Preconditions2.checkNotNull(items));
    }
}
