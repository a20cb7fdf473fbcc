/*
 * Shuffle step; by extending the autoplay step, it still accepts setAutoplay.
 */
package unnamed;

public interface ShareShuffleStep extends ShareAutoplayStep {
    ShareRepeatStep setShuffle(boolean z);
}
