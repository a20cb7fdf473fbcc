/*
 * Rebuilds the player states whenever the playback state or the items change; switchMap drops the
 * timed stream from the previous combination in favour of the new one.
 */
package unnamed;

import java.util.List;
import rx.Observable;

public final class TimedItemSource<T extends TimedItem> {
    public final Observable<AnnotationPlayerState<T>> items;

    public TimedItemSource(Observable<List<T>> itemsSource, Observable<PlaybackState2> stateSource, AnnotationCombiner<T> annotationCombiner, DurationMapper<T> durationMapper) {
        this.items = Observable.combineLatest(stateSource, itemsSource, annotationCombiner).switchMap(durationMapper);
    }
}
