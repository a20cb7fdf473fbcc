/*
 * Wraps HomeFeedLoader.getSections in a Func0 that yields a new observable on each call. The feed
 * is held back by 500 ms on the IO scheduler, and DelayedFeedAction writes each delayed result
 * back to the loader.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func0;

/**
 * Delays the shared feed by a fixed interval, emitting the last delayed result first if there is one.
 */
public final class DelayedFeedCall implements Func0<Observable<HomeSectionsModel>> {
    final HomeFeedLoader feed;
    private int delayMillis;

    public DelayedFeedCall(HomeFeedLoader loader) {
        this.feed = loader;
        delayMillis = 500;
    }

    @Override
    public final Observable<HomeSectionsModel> call() {
        // Each emission waits delayMillis and is then recorded as delayedSections before it
        // reaches the subscriber.
        Observable<HomeSectionsModel> freshItems =
                feed.getSections().delay(
                        delayMillis,
                        TimeUnit.MILLISECONDS,
                        ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
                        .doOnNext(new DelayedFeedAction(DelayedFeedCall.this));

        // delayedSections is read when call runs, not on subscribe. If it is set, that one value
        // is emitted at once, and the delayed fresh results follow it in order.
        return Observable.concat(
                feed.delayedSections != null ?
                        (Observable<? extends HomeSectionsModel>)
                                ScalarSynchronousObservable.create(
                                        feed.delayedSections) :
                        EmptyObservableHolder.<HomeSectionsModel>instance(),
                freshItems);
    }
}
