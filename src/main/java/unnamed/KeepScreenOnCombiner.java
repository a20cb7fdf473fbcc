/*
 * Decides whether the screen stays on. The result is true only when the card position is 0 and
 * playback is playing, not paused, and at exactly speed 1.0. For example, position 0 at speed 1.5
 * gives false.
 */
package unnamed;

final class KeepScreenOnCombiner implements Combiner<Integer, PlaybackState2, Boolean> {
    KeepScreenOnCombiner() {
        super();
    }

    @Override
    public final Boolean call(Integer cardPosition, PlaybackState2 playbackState) {
        boolean keepOn = true;
        int normalPlayback = (playbackState.isPlaying() && !playbackState.isPaused() && playbackState.getSpeed() == 1.0) ? 1 : 0;
        if ((cardPosition.intValue() != 0) || (normalPlayback == 0)) {
            keepOn = false;
        }
        return Boolean.valueOf(keepOn);
    }
}
