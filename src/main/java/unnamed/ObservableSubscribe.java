// Alias decision: ObservableSubscribe.subscribe(subscriber, observable) stands for RxJava's private
// static Observable.subscribe(subscriber, observable). The callers keep that argument order, so
// this static-only class stands for it and subscribes through the public API.
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

final class ObservableSubscribe {
    private ObservableSubscribe() {
    }

    static <T> Subscription subscribe(Subscriber<? super T> subscriber, Observable<T> observable) {
        return observable.subscribe(subscriber);
    }
}
