package unnamed;

import rx.Observable;

/**
 * A subscription to an Observable that lives while the tracked screen is started (see
 * ObservableSubscriber): subscribers get the latest value and every later one.
 */
public class LifecycleSubscription<T> extends ObservableSubscriber<T> {
    public LifecycleSubscription(Observable<T> observable, CellTracker lifecycle) {
        super(observable, lifecycle);
    }
}
