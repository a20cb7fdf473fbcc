package unnamed;

import android.view.View;

import com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The free-tier controls view with its binder in place, following the screen's color. */
public final class NftControlsContainerFactory {
    private NftControlsContainerFactory() {
    }

    public static Factory<View> create(Provider<NftControlsView> viewProvider, Provider<NowPlayingBinder> binderProvider,
            Provider<CountListenerRegistry> registryProvider) {
        return () -> {
            NftControlsView view = viewProvider.get();
            // The binder sets itself as the view's listener when it is made.
            binderProvider.get();
            registryProvider.get().addListener(view);
            return view;
        };
    }
}
