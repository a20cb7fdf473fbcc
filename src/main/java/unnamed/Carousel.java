package unnamed;

import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonCarouselCollection;

import java.util.List;

/** A carousel row the app fills itself: it shows the caller's list as it is at each bind. */
public final class Carousel extends PorcelainJsonCarouselCollection {
    @SuppressWarnings("rawtypes")
    Carousel(String id, Size size, List liveItems) {
        super(id, TYPE_CAROUSEL, size, liveItems);
    }
}
