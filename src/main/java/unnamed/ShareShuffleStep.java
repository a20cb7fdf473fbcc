package unnamed;

/**
 * Sets shuffle; repeat comes next.
 */
public interface ShareShuffleStep {
    ShareRepeatStep setShuffle(boolean z);
}
