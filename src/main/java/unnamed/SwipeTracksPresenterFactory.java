/*
 * Builds a SwipeTracksPresenter from the picked items, the dealing source and the single-card
 * source, each fetched from its provider on every get(). Each presenter starts with its own empty
 * card list, filled only when its deal observable runs, so cards dealt by one presenter are not
 * seen by another.
 */
package unnamed;

import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides the swipe cards' presenter for the picked items. */
public final class SwipeTracksPresenterFactory implements Factory<SwipeTracksPresenter> {
    private final Provider<List<Item>> picksProvider;
    private final Provider<SwipeTracksSource> tracksSourceProvider;
    private final Provider<SwipeTrackSource> trackSourceProvider;

    private SwipeTracksPresenterFactory(Provider<List<Item>> picksProvider, Provider<SwipeTracksSource> tracksSourceProvider,
            Provider<SwipeTrackSource> trackSourceProvider) {
        this.picksProvider = Preconditions3.checkNotNull(picksProvider, "picksProvider");
        this.tracksSourceProvider = Preconditions3.checkNotNull(tracksSourceProvider, "tracksSourceProvider");
        this.trackSourceProvider = Preconditions3.checkNotNull(trackSourceProvider, "trackSourceProvider");
    }

    public static Factory<SwipeTracksPresenter> create(Provider<List<Item>> picksProvider, Provider<SwipeTracksSource> tracksSourceProvider,
            Provider<SwipeTrackSource> trackSourceProvider) {
        return new SwipeTracksPresenterFactory(picksProvider, tracksSourceProvider, trackSourceProvider);
    }

    @Override
    public SwipeTracksPresenter get() {
        // Argument order matches the presenter's constructor: the picks, then the source that
        // deals, then the source that looks up single cards.
        return new SwipeTracksPresenter(picksProvider.get(), tracksSourceProvider.get(), trackSourceProvider.get());
    }
}
