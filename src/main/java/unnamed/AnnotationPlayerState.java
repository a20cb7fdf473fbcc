/*
 * Immutable snapshot of one timed item during playback: how far into the item playback already is,
 * the item's length, and whether playback runs at normal speed. Its timestamp comes from the
 * wrapped item.
 */
package unnamed;

public final class AnnotationPlayerState<T extends TimedItem> implements TimedItem {
    /**
     * Milliseconds already played into the item; AnnotationCombiner sets this above zero only for
     * the first item it emits.
     */
    public final long currentPosition;
    public final long duration;
    public final boolean playing;
    public final T timedItem;

    public AnnotationPlayerState(T timedItem, long currentPosition, long duration, boolean playing) {
        this.timedItem = timedItem;
        this.currentPosition = currentPosition;
        this.duration = duration;
        this.playing = playing;
    }

    @Override
    public final int getTimestampMillis() {
        return this.timedItem.getTimestampMillis();
    }

    @Override
    public final String toString() {
        return "AnnotationPlayerState{mTimedItem=" + this.timedItem +
                ", mCurrentPosition=" + this.currentPosition +
                ", mDuration=" + this.duration +
                ", mPlaying=" + this.playing +
                '}';
    }
}
