package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.util.ClientEvent$SubEvent;

/**
 * Provides a CurationPresenter. Every get() asks all five providers again and builds a new
 * presenter.
 */
public final class NowPlayingFactory implements pqq<CurationPresenter> {
    private static boolean assertionsDisabled;
    private final qvv<CurationNavigator> sessionProvider;
    private final qvv<ContextHandler> contextProvider;
    private final qvv<PlaylistNavigator> configProvider;
    private final qvv<ClientEvent$SubEvent> subEventProvider;
    private final qvv<RxPlayerState> playerStateProvider;

    static {
        assertionsDisabled = !NowPlayingFactory.class.desiredAssertionStatus();
    }

    /**
     * With assertions disabled, none of these null checks run and a null provider only fails when
     * get() is called.
     */
    private NowPlayingFactory(qvv<CurationNavigator> sessionProvider, qvv<ContextHandler> contextProvider, qvv<PlaylistNavigator> configProvider, qvv<ClientEvent$SubEvent> subEventProvider, qvv<RxPlayerState> playerStateProvider) {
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

    public static pqq<CurationPresenter> create(qvv<CurationNavigator> sessionProvider, qvv<ContextHandler> contextProvider, qvv<PlaylistNavigator> configProvider, qvv<ClientEvent$SubEvent> subEventProvider, qvv<RxPlayerState> playerStateProvider) {
        return new NowPlayingFactory(sessionProvider, contextProvider, configProvider, subEventProvider, playerStateProvider);
    }

    @Override
    public final CurationPresenter get() {
        // sessionProvider supplies the CurationNavigator and configProvider the PlaylistNavigator.
        // The field names do not follow the types.
        CurationNavigator curationNavigator = this.sessionProvider.get();
        ContextHandler contextHandler = this.contextProvider.get();
        PlaylistNavigator playlistNavigator = this.configProvider.get();
        ClientEvent$SubEvent subEvent = this.subEventProvider.get();
        RxPlayerState rxPlayerState = this.playerStateProvider.get();
        rlh playerState = rxPlayerState.getPlayerState();
        // The presenter gets this derived observable, not the RxPlayerState. It sees only what is
        // built here from fetchPlayerState(1, 1) and getPlayerState().
        rlh observable = rlh.a(rxPlayerState.fetchPlayerState(1, 1), playerState).a(rly.a());
        CurationPresenterModule module = new CurationPresenterModule();
        // The argument order differs from the field order. The observable goes third and
        // playlistNavigator fourth.
        return (CurationPresenter) pqu.a(module.provideCurationPresenter(curationNavigator, contextHandler, observable, playlistNavigator, subEvent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
