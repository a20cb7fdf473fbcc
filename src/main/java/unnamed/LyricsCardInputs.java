/*
 * Bundles what a lyrics card needs to build its view model: the lyrics model stream, the track and
 * playback state streams, and the lyrics presenter used for interaction logging. Its
 * package-private fields are assigned once in the constructor.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.lyrics.model.TrackLyrics;
import rx.Observable;

public final class LyricsCardInputs {
    final ModelObservable<TrackLyrics> lyrics;
    final LyricsPresenter interactionLogger;
    final Observable<PlayerTrack> tracks;
    final Observable<PlaybackState2> playbackStates;

    public LyricsCardInputs(LyricsPresenter interactionLogger, Observable<PlayerTrack> tracks, Observable<PlaybackState2> playbackStates, ModelObservable<TrackLyrics> lyrics) {
        super();
        this.interactionLogger = interactionLogger;
        this.tracks = tracks;
        this.playbackStates = playbackStates;
        this.lyrics = lyrics;
    }
}
