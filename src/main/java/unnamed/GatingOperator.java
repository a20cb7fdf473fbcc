package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Lets items through only while the latest value of the gate stream is true; items that arrive
 * while the gate is closed (or before it has a value) are dropped.
 */
public final class GatingOperator<T> implements Observable.Operator<T, T> {
    private final Observable<Boolean> gate;

    public GatingOperator(Observable<Boolean> gate) {
        this.gate = gate;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final boolean[] open = new boolean[1];
        Subscription gateSubscription = this.gate.subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                open[0] = false;
            }

            @Override
            public void onNext(Boolean value) {
                open[0] = value != null && value;
            }
        });
        child.add(gateSubscription);
        return new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T item) {
                if (open[0]) {
                    child.onNext(item);
                }
            }
        };
    }
}
