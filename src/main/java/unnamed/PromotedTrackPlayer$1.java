package unnamed;

import android.net.Uri;

import com.google.common.base.Optional;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/**
 * With the player's state in hand: resumes when the promoted track is already the current one,
 * otherwise plays it in the page's context (the context URI, else the playlist, else the track
 * alone), starting at the track.
 */
final class PromotedTrackPlayer$1 implements Player.PlayerStateObserver {
    private final PromotedTrackPlayer owner;
    private final Optional<Uri> contextUri;
    private final Optional<String> playlistUri;
    private final PlayerTrack track;

    PromotedTrackPlayer$1(PromotedTrackPlayer owner, Optional<Uri> contextUri, Optional<String> playlistUri, PlayerTrack track) {
        this.owner = owner;
        this.contextUri = contextUri;
        this.playlistUri = playlistUri;
        this.track = track;
    }

    @Override
    public void onPlayerStateReceived(PlayerState playerState) {
        PlayerTrack current = playerState == null ? null : playerState.track();
        if (current != null && track.uri().equals(current.uri())) {
            if (playerState.isPaused()) {
                owner.player.resume();
            }
            return;
        }
        String context;
        if (contextUri.isPresent() && contextUri.get() != null) {
            // The page graph gives the page's URI in its hierarchical form (ArgumentsUriFactory).
            context = ArgumentsUriFactory.entityUri(contextUri.get());
        } else if (playlistUri.isPresent() && !playlistUri.get().isEmpty()) {
            context = playlistUri.get();
        } else {
            owner.player.play(PlayerContext.create(track.uri(), new PlayerTrack[] {track}), PlayOptions.EMPTY);
            return;
        }
        owner.player.play(PlayerContext.create(context), new PlayOptions.Builder().skipToUri(track.uri()).build());
    }
}
