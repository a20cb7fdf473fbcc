/*
 * Stores the eight part providers in one array. On each get() it calls every one of them in
 * argument order and discards the results. Only then does it build an empty NowPlayingUpdater and
 * run the members injector on it, so an updater is produced only after each part could be
 * obtained.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import com.spotify.mobile.android.spotlets.player.v2.close.view.CloseButton;
import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;
import com.spotify.music.spotlets.nft.gravity.npv.controls.view.NftControlsView;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** Gets every part the updater stands for, then makes it (as NowPlayingViewMembersInjector does). */
public final class NowPlayingUpdaterFactory implements Factory<NowPlayingUpdater> {
    private final MembersInjector<NowPlayingUpdater> injector;
    /**
     * Order is create's argument order: player first, controls last.
     */
    private final Provider<?>[] parts;

    private NowPlayingUpdaterFactory(MembersInjector<NowPlayingUpdater> injector, Provider<?>... parts) {
        this.injector = injector;
        this.parts = parts;
    }

    public static Factory<NowPlayingUpdater> create(MembersInjector injector, Provider<Player> player,
            Provider<TitleHeader> titleHeader, Provider<CloseButton> closeButton, Provider<ConnectView> connectView,
            Provider<ContextMenuButton> contextMenuButton, Provider<SkipButtonPresenter> carouselPresenter,
            Provider<ServiceHelper> serviceHelper, Provider<NftControlsView> controls) {
        return new NowPlayingUpdaterFactory(injector, player, titleHeader, closeButton, connectView, contextMenuButton,
                carouselPresenter, serviceHelper, controls);
    }

    @Override
    public NowPlayingUpdater get() {
        for (Provider<?> part : parts) {
            // Only the effect of obtaining each part matters; if any provider throws, no updater
            // is made.
            part.get();
        }
        return MembersInjectors.injectMembers(injector, new NowPlayingUpdater());
    }
}
