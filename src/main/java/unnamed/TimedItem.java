/*
 * An item placed at a millisecond offset on a playback timeline.
 */
package unnamed;

public interface TimedItem {
    int getTimestampMillis();
}
