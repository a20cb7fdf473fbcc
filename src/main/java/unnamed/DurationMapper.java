package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.internal.util.UtilityFunctions;

public final class DurationMapper<T extends TimedItem> implements rmp<List<AnnotationPlayerState<T>>, rlh<AnnotationPlayerState<T>>> {
    private final rln scheduler;

    public DurationMapper(rln scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final rlh<AnnotationPlayerState<T>> call(List<AnnotationPlayerState<T>> items) {
        List observables = new ArrayList(items.size());
        // Time left on the first item. For example, duration 4000 and currentPosition 1000 give
        // 3000 ms.
        long targetOffset = ((AnnotationPlayerState) items.get(0)).duration - ((AnnotationPlayerState) items.get(0)).currentPosition;
        observables.add(rlp.a((rlp) rsx.a(items.get(0))));
        // Each following item is delayed by the time left on the one before it
        for (int i = 1; i < items.size(); i++) {
            // Delays are in milliseconds and run on the injected scheduler.
            observables.add(rlp.a(rlp.a(new rrc(((rlp) rsx.a(items.get(i))).a, targetOffset, TimeUnit.MILLISECONDS, this.scheduler))));
            // Later items start at offset 0, so their full duration is the next delay.
            targetOffset = ((AnnotationPlayerState) items.get(i)).duration;
        }
        return rlh.a(observables).a(UtilityFunctions.Identity.a);
    }
}
