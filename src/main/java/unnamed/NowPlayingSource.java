/*
 * Listens to a MediaServiceSession's player states and turns each state that has a track into
 * NowPlayingData plus three media actions, both kept in public fields. The listener is told only
 * while enabled is true and a listener is set. attach always detaches first, so at most one
 * session feeds this source.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.service.media.MediaAction;
import com.spotify.mobile.android.service.media.automotive.NowPlayingData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Follows a media service session's player and keeps what a head unit shows: the now-playing data
 * and the actions allowed on it. The listener hears of each change while the source is enabled.
 */
public final class NowPlayingSource implements PlayerStateListener {
    public boolean enabled;
    public PlayerListener listener;
    public NowPlayingData nowPlayingData;
    public List<MediaAction> mediaActions = new ArrayList<>();
    private MediaServiceSession session;

    public void attach(MediaServiceSession session) {
        detach();
        this.session = session;
        session.addPlayerStateListener(this);
    }

    public void detach() {
        if (session != null) {
            session.removeListeners(this);
            session = null;
        }
    }

    @Override
    public void onPlayerState(PlayerState state) {
        // States without a track are ignored, leaving the previous data and actions in place.
        if (state == null || state.track() == null) {
            return;
        }
        PlayerTrack track = state.track();
        Map<String, String> metadata = track.metadata();
        // Paused is checked before playing, so a state reporting both counts as PAUSED; neither
        // gives STOPPED.
        NowPlayingData.PlaybackState playbackState = state.isPaused() ? NowPlayingData.PlaybackState.PAUSED
                : state.isPlaying() ? NowPlayingData.PlaybackState.PLAYING : NowPlayingData.PlaybackState.STOPPED;
        // The current track comes first, followed by the queued future tracks in order; a current
        // track with two queued gives an array of three.
        List<PlayerTrack> tracks = new ArrayList<>();
        tracks.add(track);
        for (PlayerTrack next : state.future()) {
            tracks.add(next);
        }
        nowPlayingData = new NowPlayingData(metadata.get("title"), metadata.get("artist_name"), metadata.get("album_title"),
                metadata.get("image_large_url"), state.currentPlaybackPosition(), state.duration(),
                playbackState, false, null, null, tracks.toArray(new PlayerTrack[tracks.size()]));
        List<MediaAction> actions = new ArrayList<>();
        // b when playing and a otherwise; d and c always follow.
        actions.add(playbackState == NowPlayingData.PlaybackState.PLAYING ? MediaAction.b : MediaAction.a);
        actions.add(MediaAction.d);
        actions.add(MediaAction.c);
        // A new list replaces the old one, so a list already handed to the listener is not changed
        // afterwards.
        mediaActions = actions;
        // When disabled, the fields are still updated, so reading them later gives the latest
        // state.
        if (enabled && listener != null) {
            listener.onNowPlayingChanged(nowPlayingData, mediaActions);
        }
    }
}
