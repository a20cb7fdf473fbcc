package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

/** Stores fetched behind-the-lyrics tracks and resources where OfferFactory reads them back. */
public final class LyricsCacheFactory {
    private final OfferFactory storage;

    public LyricsCacheFactory(OfferFactory storage) {
        this.storage = Preconditions2.checkNotNull(storage);
    }

    public void store(TracksAndResources tracksAndResources) {
        this.storage.save(tracksAndResources);
    }
}
