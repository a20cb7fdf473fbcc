package unnamed;

import java.util.List;

public final class TimedItemSource<T extends TimedItem> {
    public final rlh<AnnotationPlayerState<T>> items;

    public TimedItemSource(rlh<List<T>> itemsSource, rlh<PlaybackState2> stateSource, AnnotationCombiner<T> annotationCombiner, DurationMapper<T> durationMapper) {
        // Playback state and the item list go to annotationCombiner, and its result goes through
        // durationMapper.
        this.items = rlh.a(stateSource, itemsSource, annotationCombiner).j(durationMapper);
    }
}
