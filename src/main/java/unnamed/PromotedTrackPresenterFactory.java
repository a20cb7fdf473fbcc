/*
 * Dependency-injection factory for PromotedTrackPresenter holding three providers. create is the
 * only entry point, because the constructor is private. The asserts reject null providers only
 * when Java assertions are enabled.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

public final class PromotedTrackPresenterFactory implements Factory<PromotedTrackPresenter> {

    private final Provider<AdSlotManager2> modelProvider;
    private final Provider<AdsComponents> componentsProvider;
    private final Provider<Observable<PlayerState>> playerStateProvider;

    private PromotedTrackPresenterFactory(Provider<AdSlotManager2> modelProvider,
                                          Provider<AdsComponents> componentsProvider,
                                          Provider<Observable<PlayerState>> playerStateProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert componentsProvider != null;
        this.componentsProvider = componentsProvider;
        assert playerStateProvider != null;
        this.playerStateProvider = playerStateProvider;
    }

    @Override
    public PromotedTrackPresenter get() {
        // Providers are read at get time, not at create time, so each call builds a new presenter
        // from whatever they return then; the presenter's checkNotNull calls reject null values.
        return new PromotedTrackPresenter(
                modelProvider.get(),
                componentsProvider.get(),
                playerStateProvider.get());
    }

    public static Factory<PromotedTrackPresenter> create(
            Provider<AdSlotManager2> modelProvider,
            Provider<AdsComponents> componentsProvider,
            Provider<Observable<PlayerState>> playerStateProvider) {
        return new PromotedTrackPresenterFactory(modelProvider, componentsProvider, playerStateProvider);
    }
}
