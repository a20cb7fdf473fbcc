/*
 * Limit step: set the limited flag, with or without a count.
 */
package unnamed;

public interface ShareLimitStep {
    ShareOptionsStep setLimit(boolean z, Integer num);

    ShareOptionsStep setLimitFlag(boolean z);
}
