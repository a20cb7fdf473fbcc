package unnamed;

/**
 * Sets repeat; the limit step comes next.
 */
public interface ShareRepeatStep {
    ShareLimitStep setRepeat(boolean z);
}
