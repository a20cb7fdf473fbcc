/*
 * Holds the playback state stream and the keep-screen-on target as one value; its package-private
 * fields are set once in the constructor.
 */
package unnamed;
import rx.Observable;

public final class KeepScreenOnInputs {
    final KeepScreenOnTarget keepScreenOn;
    final Observable<PlaybackState2> playbackStates;

    public KeepScreenOnInputs(Observable<PlaybackState2> playbackStates, KeepScreenOnTarget keepScreenOn) {
        super();
        this.playbackStates = playbackStates;
        this.keepScreenOn = keepScreenOn;
    }
}
