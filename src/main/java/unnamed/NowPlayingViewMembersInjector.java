/*
 * Injection factory for NowPlayingView2. Each get() resolves the player, head unit, title header,
 * close, collection, connect, context menu and skip presenter providers in that order. It then
 * builds a new view and returns it after the members injector has filled it. The constructor is
 * private, so create is the only entry point.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.spotlets.connect.view.ConnectView;
import com.spotify.mobile.android.spotlets.player.v2.close.view.CloseButton;
import com.spotify.mobile.android.spotlets.player.v2.collection.view.CollectionButton;
import com.spotify.mobile.android.spotlets.player.v2.contextmenu.view.ContextMenuButton;
import com.spotify.mobile.android.spotlets.player.v2.controls.view.HeadUnitView;
import com.spotify.mobile.android.spotlets.player.v2.header.view.TitleHeader;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NowPlayingViewMembersInjector implements Factory<NowPlayingView2> {
    /**
     * Computed once at class load from the class's desired assertion status; it gates every null
     * check in the constructor.
     */
    private static boolean assertionsDisabled = !NowPlayingViewMembersInjector.class.desiredAssertionStatus();
    private final Provider<CloseButton> closeButton;
    private final Provider<CollectionButton> collectionButton;
    private final Provider<ConnectView> connectView;
    private final Provider<ContextMenuButton> contextMenuButton;
    private final Provider<HeadUnitView> headUnitView;
    /**
     * Applied to each new view in get(), after all providers have been called.
     */
    private final MembersInjector<NowPlayingView2> injector;
    /**
     * Typed for SkipButtonPresenter; checked last in the constructor.
     */
    private final Provider<SkipButtonPresenter> infoProvider;
    private final Provider<Player> player;
    private final Provider<TitleHeader> titleHeader;

    private NowPlayingViewMembersInjector(MembersInjector<NowPlayingView2> injector, Provider<Player> player, Provider<HeadUnitView> headUnitView, Provider<TitleHeader> titleHeader, Provider<CloseButton> closeButton, Provider<CollectionButton> collectionButton, Provider<ConnectView> connectView, Provider<ContextMenuButton> contextMenuButton, Provider<SkipButtonPresenter> infoProvider) {
        // Nine nested checks run, one per argument in parameter order, and the first null throws
        // AssertionError before any field is set. When assertions are disabled, every condition is
        // true at once and all nine values are stored, null or not.
        if (assertionsDisabled || injector != null) {
            if (assertionsDisabled || player != null) {
                if (assertionsDisabled || headUnitView != null) {
                    if (assertionsDisabled || titleHeader != null) {
                        if (assertionsDisabled || closeButton != null) {
                            if (assertionsDisabled || collectionButton != null) {
                                if (assertionsDisabled || connectView != null) {
                                    if (assertionsDisabled || contextMenuButton != null) {
                                        if (assertionsDisabled || infoProvider != null) {
                                            this.injector = injector;
                                            this.player = player;
                                            this.headUnitView = headUnitView;
                                            this.titleHeader = titleHeader;
                                            this.closeButton = closeButton;
                                            this.collectionButton = collectionButton;
                                            this.connectView = connectView;
                                            this.contextMenuButton = contextMenuButton;
                                            this.infoProvider = infoProvider;
                                            return;
                                        }
                                        throw new AssertionError();
                                    }
                                    throw new AssertionError();
                                }
                                throw new AssertionError();
                            }
                            throw new AssertionError();
                        }
                        throw new AssertionError();
                    }
                    throw new AssertionError();
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Static entry point; it passes its arguments to the private constructor in the same order.
     */
    public static Factory<NowPlayingView2> create(MembersInjector<NowPlayingView2> injector, Provider<Player> player, Provider<HeadUnitView> headUnitView, Provider<TitleHeader> titleHeader, Provider<CloseButton> closeButton, Provider<CollectionButton> collectionButton, Provider<ConnectView> connectView, Provider<ContextMenuButton> contextMenuButton, Provider<SkipButtonPresenter> infoProvider) {
        return new NowPlayingViewMembersInjector(injector, player, headUnitView, titleHeader, closeButton, collectionButton, connectView, contextMenuButton, infoProvider);
    }

    @Override
    public final NowPlayingView2 get() {
        // Read into a local before the provider calls; the same injector is applied to the view at
        // the end.
        MembersInjector<NowPlayingView2> injector = this.injector;
        // Every provider is still invoked although the view takes no constructor arguments.
        this.player.get();
        this.headUnitView.get();
        this.titleHeader.get();
        this.closeButton.get();
        this.collectionButton.get();
        this.connectView.get();
        this.contextMenuButton.get();
        this.infoProvider.get();
        // A new view is built on every call; nothing is cached between calls.
        return MembersInjectors.injectMembers(injector, new NowPlayingView2());
    }
}
