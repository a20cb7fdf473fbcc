/*
 * Supplies the click callback of the add-to-playlist list, which is the screen's presenter itself.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The click callback of the free-tier add-to-playlist list: the screen's presenter. */
public final class FreeTierAdapterFactory implements Factory<TrackClickCallback> {
    private final Provider<FreeTierAddToPlaylistPresenter> presenterProvider;

    private FreeTierAdapterFactory(Provider<FreeTierAddToPlaylistPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * The module argument is unused; only the presenter provider is kept.
     */
    public static Factory<TrackClickCallback> create(FreeTierAddToPlaylistModule module,
            Provider<FreeTierAddToPlaylistPresenter> presenterProvider) {
        return new FreeTierAdapterFactory(presenterProvider);
    }

    @Override
    public TrackClickCallback get() {
        // List clicks reach the presenter's onTrackClicked. Whether this is the same presenter the
        // screen starts depends on the provider's scope.
        return presenterProvider.get();
    }
}
