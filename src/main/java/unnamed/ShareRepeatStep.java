package unnamed;

/**
 * Sets repeat; the limit step comes next.
 */
public interface ShareRepeatStep {
    ShareLimitStep setRepeat(boolean z);

    /** Whether the menu offers the autoplay item; moves on to the options. */
    ShareOptionsStep setShowAutoplay(boolean show);
}
