package unnamed;

/**
 * Playback chain: autoplay first, then shuffle.
 */
public interface ShareAutoplayStep {
    ShareShuffleStep setAutoplay(boolean z);

    /** Shuffle may also be set right away (autoplay then stays as it is). */
    ShareRepeatStep setShuffle(boolean z);
}
