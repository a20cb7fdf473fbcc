package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.internal.util.UtilityFunctions;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public final class DurationMapper<T extends TimedItem> implements Func1<List<AnnotationPlayerState<T>>, Observable<AnnotationPlayerState<T>>> {
    private final Scheduler scheduler;

    public DurationMapper(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Observable<AnnotationPlayerState<T>> call(List<AnnotationPlayerState<T>> items) {
        List observables = new ArrayList(items.size());
        // Time left on the first item. For example, duration 4000 and currentPosition 1000 give
        // 3000 ms.
        long targetOffset = ((AnnotationPlayerState) items.get(0)).duration - ((AnnotationPlayerState) items.get(0)).currentPosition;
        observables.add(((Single) Single.just(items.get(0))).toObservable());
        // Each following item is delayed until the items before it have finished
        for (int i = 1; i < items.size(); i++) {
            // Delays are in milliseconds and run on the injected scheduler.
            observables.add(((Single) Single.just(items.get(i))).delay(targetOffset, TimeUnit.MILLISECONDS, this.scheduler).toObservable());
            // Later items start at offset 0, so their full duration is added to the next delay.
            targetOffset += ((AnnotationPlayerState) items.get(i)).duration;
        }
        return Observable.from(observables).flatMap(UtilityFunctions.identity());
    }
}
