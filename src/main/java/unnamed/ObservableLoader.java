package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Follows an observable while a lifecycle (the CellTracker's fragment or activity) is started:
 * subscribes on start, lets go on stop, and hands each value to the listener on the main thread.
 */
public final class ObservableLoader<T> extends LifecycleBase {
    private final Observable<T> observable;
    private final CellTracker cellTracker;
    private ValueListener listener;
    private Subscription subscription = Subscriptions.unsubscribed();

    public ObservableLoader(Observable<T> observable, CellTracker cellTracker) {
        this.observable = observable;
        this.cellTracker = cellTracker;
    }

    /** Starts handing values to listener from the next start of the lifecycle on. */
    public void observe(ValueListener listener) {
        this.listener = listener;
        cellTracker.register(this);
    }

    @Override
    public void onStart() {
        if (listener == null || !subscription.isUnsubscribed()) {
            return;
        }
        subscription = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<T>() {
            @Override
            public void call(T value) {
                listener.onValue(value);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Observed source failed", new Object[0]);
            }
        });
    }

    @Override
    public void onStop() {
        subscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        subscription.unsubscribe();
        cellTracker.unregister(this);
    }
}
