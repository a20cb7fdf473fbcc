/*
 * Wraps a Player, keeping the newest state it reports in a field and forwarding every other call
 * unchanged. The tracker observer is registered with the wrapped player in the constructor and is
 * private, so callers cannot remove it, and each state the wrapped player delivers overwrites
 * lastState. getLastPlayerState() reads that field and falls back to the wrapped player until the
 * first delivery.
 */
package com.spotify.mobile.android.cosmos.player.v2.stateful;

import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * A player that always knows the last state: it stays registered with the player it wraps, so
 * getLastPlayerState() is current even when no one else observes. Actions go to the wrapped player.
 */
public class StatefulPlayer implements Player {
    private final Player player;
    /**
     * Volatile because the tracker writes it on whatever thread the wrapped player delivers on,
     * while getLastPlayerState() may run on another.
     */
    private volatile PlayerState lastState;
    private final PlayerStateObserver tracker = new PlayerStateObserver() {
        @Override
        public void onPlayerStateReceived(PlayerState playerState) {
            lastState = playerState;
        }
    };

    public StatefulPlayer(Player player) {
        this.player = player;
        // Registering here, before the constructor returns, means no state delivered after
        // construction is missed.
        player.registerPlayerStateObserver(tracker);
    }

    @Override
    public PlayerState getLastPlayerState() {
        // Read once into a local so the null check and the return see the same value even if the
        // tracker writes in between.
        PlayerState state = lastState;
        // Before the first delivery the field is null, so the wrapped player's own last state is
        // returned instead.
        return state != null ? state : player.getLastPlayerState();
    }

    @Override
    public void registerPlayerStateObserver(PlayerStateObserver observer) {
        // Observers go straight to the wrapped player, beside the tracker; unregistering one never
        // touches the tracker.
        player.registerPlayerStateObserver(observer);
    }

    @Override
    public void unregisterPlayerStateObserver(PlayerStateObserver observer) {
        player.unregisterPlayerStateObserver(observer);
    }

    @Override
    public void fetchState(PlayerStateObserver observer) {
        // The one-off result goes only to the given observer; lastState changes only when the
        // wrapped player calls the tracker.
        player.fetchState(observer);
    }

    @Override
    public void play(PlayerContext context, PlayOptions options) {
        // This and the remaining actions only forward; any new state they cause reaches lastState
        // through the tracker.
        player.play(context, options);
    }

    @Override
    public void play(PlayerContext context, PlayOptions options, ActionCallback callback) {
        player.play(context, options, callback);
    }

    @Override
    public void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri) {
        player.playWithViewUri(context, options, viewUri);
    }

    @Override
    public void playWithViewUri(PlayerContext context, PlayOptions options, String viewUri, ActionCallback callback) {
        player.playWithViewUri(context, options, viewUri, callback);
    }

    @Override
    public void updateWithContext(PlayerContext context) {
        player.updateWithContext(context);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.resume();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void skipToNextTrack() {
        player.skipToNextTrack();
    }

    @Override
    public void skipToNextTrack(ActionCallback callback) {
        player.skipToNextTrack(callback);
    }

    @Override
    public void skipToPreviousTrack() {
        player.skipToPreviousTrack();
    }

    @Override
    public void skipToPreviousTrack(ActionCallback callback) {
        player.skipToPreviousTrack(callback);
    }

    @Override
    public void skipToPreviousTrackAndDisableSeeking() {
        player.skipToPreviousTrackAndDisableSeeking();
    }

    @Override
    public void skipToFutureTrack(PlayerTrack track) {
        player.skipToFutureTrack(track);
    }

    @Override
    public void skipToFutureTrack(PlayerTrack track, ActionCallback callback) {
        player.skipToFutureTrack(track, callback);
    }

    @Override
    public void skipToPastTrack(PlayerTrack track) {
        player.skipToPastTrack(track);
    }

    @Override
    public void skipToPastTrack(PlayerTrack track, ActionCallback callback) {
        player.skipToPastTrack(track, callback);
    }

    @Override
    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    @Override
    public void setShufflingContext(boolean shuffle) {
        player.setShufflingContext(shuffle);
    }

    @Override
    public void setRepeatingContext(boolean repeat) {
        player.setRepeatingContext(repeat);
    }

    @Override
    public void setRepeatingTrack(boolean repeat) {
        player.setRepeatingTrack(repeat);
    }
}
