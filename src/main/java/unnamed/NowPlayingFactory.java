/*
 * Dagger factory that builds a CurationPresenter. On each get() it draws a CurationNavigator, a
 * ContextHandler, a PlaylistNavigator, a client sub-event and an RxPlayerState. It turns the
 * player state into one observable stream and passes everything to a fresh
 * CurationPresenterModule. A null presenter from the module throws NullPointerException with the
 * message shown.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.util.ClientEvent.SubEvent;
import com.spotify.mobile.android.util.ClientEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class NowPlayingFactory implements Factory<CurationPresenter> {
    private static boolean assertionsDisabled;
    private final Provider<CurationNavigator> sessionProvider;
    private final Provider<ContextHandler> contextProvider;
    private final Provider<PlaylistNavigator> configProvider;
    private final Provider<ClientEvent.SubEvent> subEventProvider;
    private final Provider<RxPlayerState> playerStateProvider;

    static {
        assertionsDisabled = !NowPlayingFactory.class.desiredAssertionStatus();
    }

    private NowPlayingFactory(Provider<CurationNavigator> sessionProvider, Provider<ContextHandler> contextProvider, Provider<PlaylistNavigator> configProvider, Provider<ClientEvent.SubEvent> subEventProvider, Provider<RxPlayerState> playerStateProvider) {
        if (!assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }
        this.configProvider = configProvider;
        if (!assertionsDisabled && subEventProvider == null) {
            throw new AssertionError();
        }
        this.subEventProvider = subEventProvider;
        if (!assertionsDisabled && playerStateProvider == null) {
            throw new AssertionError();
        }
        this.playerStateProvider = playerStateProvider;
    }

    public static Factory<CurationPresenter> create(Provider<CurationNavigator> sessionProvider, Provider<ContextHandler> contextProvider, Provider<PlaylistNavigator> configProvider, Provider<ClientEvent.SubEvent> subEventProvider, Provider<RxPlayerState> playerStateProvider) {
        return new NowPlayingFactory(sessionProvider, contextProvider, configProvider, subEventProvider, playerStateProvider);
    }

    @Override
    public final CurationPresenter get() {
        CurationNavigator curationNavigator = this.sessionProvider.get();
        ContextHandler contextHandler = this.contextProvider.get();
        PlaylistNavigator playlistNavigator = this.configProvider.get();
        ClientEvent.SubEvent subEvent = this.subEventProvider.get();
        RxPlayerState rxPlayerState = this.playerStateProvider.get();
        // The live update stream; it is only combined below, not subscribed here.
        Observable playerState = rxPlayerState.getPlayerState();
        // concat emits everything from the fetch first and subscribes to the live stream only
        // after the fetch completes, so the presenter gets a current state before updates. If the
        // fetch never completes, live updates never arrive. observeOn delivers every emission on
        // the Android main thread, where views may be touched.
        Observable observable = Observable.concat(rxPlayerState.fetchPlayerState(1, 1), playerState).observeOn(AndroidSchedulers.mainThread());
        CurationPresenterModule module = new CurationPresenterModule();
        // The argument order differs from the fields: the observable sits between the
        // ContextHandler and the PlaylistNavigator.
        return Preconditions.checkNotNull(module.provideCurationPresenter(curationNavigator, contextHandler, observable, playlistNavigator, subEvent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
