/*
 * Turns the latest lyrics, availability flag, track and playback state into a LyricsCardViewModel
 * for the track this combiner was built for.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import com.spotify.mobile.android.spotlets.player.modes.lyrics.LyricsCardViewModel;

public final class LyricsCardViewModelCombiner implements Combiner4<TrackLyrics, Boolean, PlayerTrack, PlaybackState2, LyricsCardViewModel> {
    private final PlayerTrack currentTrack;

    public LyricsCardViewModelCombiner(PlayerTrack currentTrack) {
        super();
        this.currentTrack = currentTrack;
    }

    /**
     * playing is true only when playback is playing and not paused; unlike KeepScreenOnCombiner,
     * speed is not checked. State is LYRICS when available is true and UPSELL otherwise, so this
     * never yields LOADING or NO_LYRICS. sameTrack compares the emitted track's key with the bound
     * track's key.
     */
    public final Object combine(Object lyricsValue, Object availableValue, Object trackValue, Object playbackValue) {
        boolean playing = true;
        TrackLyrics lyrics = (TrackLyrics) lyricsValue;
        Boolean available = (Boolean) availableValue;
        PlayerTrack track = (PlayerTrack) trackValue;
        PlaybackState2 playbackState = (PlaybackState2) playbackValue;
        boolean sameTrack = TrackUtils.trackKey(track) == TrackUtils.trackKey(this.currentTrack);
        if (!playbackState.isPlaying() || playbackState.isPaused()) {
            playing = false;
        }
        LyricsCardViewModel.State state = available ? LyricsCardViewModel.State.LYRICS : LyricsCardViewModel.State.UPSELL;
        return LyricsCardViewModel.create(lyrics, playing, sameTrack, state);
    }
}
