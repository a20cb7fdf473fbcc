/*
 * Supplies a new NowPlayingBinder on each get(), asking every provider for its value in the
 * binder's constructor order. It also builds a PlayerStateListener2 inline from the play context
 * updater and the service helper. The finished binder then passes through the members injector
 * before it is returned. The constructor is private, so create is the only way to make the
 * factory; it takes seventeen arguments and stores the fourteen that get() uses. Each call makes a
 * new binder and a new listener; whether their parts are shared depends on what the providers
 * return.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import rx.Observable;

/**
 * The free-tier controls' binder of one screen, with the screen's player-state listener (built
 * from the play context updater and the service helper) that reports plays. The graph also hands
 * in the context, the flags and the connect footer, which the binder does not need.
 */
public final class NowPlayingBinderFactory implements Factory<NowPlayingBinder> {
    /**
     * Applied after the binder's constructor has run, so fields it injects are not yet set while
     * the constructor executes.
     */
    private final MembersInjector<NowPlayingBinder> membersInjector;
    private final Provider<Player> player;
    private final Provider<PlayerStateSubscriber> playerStateSubscriber;
    private final Provider<CellTracker> lifecycle;
    private final Provider<PlaybackHandler> playbackHandler;
    private final Provider<NpvEventLogger> npvEventLogger;
    private final Provider<NftControls> controls;
    private final Provider<PlayContextUpdater> playContextUpdater;
    private final Provider<ServiceHelper> serviceHelper;
    private final Provider<EventLogger6> nftEventLogger;
    private final Provider<NftCheck> nftCheck;
    private final Provider<MusicLiteStreamingCheck> streamingCheck;
    /**
     * Yields the observable itself rather than a current value, so the binder can follow later
     * visibility changes.
     */
    private final Provider<Observable<Boolean>> musicLiteVisible;
    private final Provider<NftPreferences> preferences;

    private NowPlayingBinderFactory(MembersInjector<NowPlayingBinder> membersInjector, Provider<Player> player,
            Provider<PlayerStateSubscriber> playerStateSubscriber, Provider<CellTracker> lifecycle,
            Provider<PlaybackHandler> playbackHandler, Provider<NpvEventLogger> npvEventLogger,
            Provider<NftControls> controls, Provider<PlayContextUpdater> playContextUpdater,
            Provider<ServiceHelper> serviceHelper, Provider<EventLogger6> nftEventLogger, Provider<NftCheck> nftCheck,
            Provider<MusicLiteStreamingCheck> streamingCheck, Provider<Observable<Boolean>> musicLiteVisible,
            Provider<NftPreferences> preferences) {
        this.membersInjector = membersInjector;
        this.player = player;
        this.playerStateSubscriber = playerStateSubscriber;
        this.lifecycle = lifecycle;
        this.playbackHandler = playbackHandler;
        this.npvEventLogger = npvEventLogger;
        this.controls = controls;
        this.playContextUpdater = playContextUpdater;
        this.serviceHelper = serviceHelper;
        this.nftEventLogger = nftEventLogger;
        this.nftCheck = nftCheck;
        this.streamingCheck = streamingCheck;
        this.musicLiteVisible = musicLiteVisible;
        this.preferences = preferences;
    }

    /**
     * The injector parameter is raw, so its type argument is not checked by the compiler at this
     * call. Arguments keep their order in the constructor call below, with context, flags and
     * footer skipped.
     */
    public static Factory<NowPlayingBinder> create(MembersInjector membersInjector, Provider<Player> player,
            Provider<Context> context, Provider<PlayerStateSubscriber> playerStateSubscriber,
            Provider<CellTracker> lifecycle, Provider<PlaybackHandler> playbackHandler,
            Provider<NpvEventLogger> npvEventLogger, Provider<NftControls> controls,
            Provider<PlayContextUpdater> playContextUpdater, Provider<ServiceHelper> serviceHelper,
            Provider<EventLogger6> nftEventLogger, Provider<NftCheck> nftCheck,
            Provider<MusicLiteStreamingCheck> streamingCheck, Provider<Flags> flags,
            Provider<Observable<Boolean>> musicLiteVisible, Provider<View> footer, Provider<NftPreferences> preferences) {
        return new NowPlayingBinderFactory(membersInjector, player, playerStateSubscriber, lifecycle, playbackHandler,
                npvEventLogger, controls, playContextUpdater, serviceHelper, nftEventLogger, nftCheck, streamingCheck,
                musicLiteVisible, preferences);
    }

    @Override
    public NowPlayingBinder get() {
        // The listener is built here rather than taken from a provider, so every binder owns a
        // separate one; its third argument is always false. MembersInjectors.injectMembers returns
        // the same instance it was given, after injection.
        return MembersInjectors.injectMembers(membersInjector, new NowPlayingBinder(player.get(),
                playerStateSubscriber.get(), lifecycle.get(), playbackHandler.get(), npvEventLogger.get(),
                controls.get(), new PlayerStateListener2(playContextUpdater.get(), serviceHelper.get(), false),
                nftEventLogger.get(), nftCheck.get(), streamingCheck.get(), musicLiteVisible.get(),
                preferences.get()));
    }
}
