/*
 * Feeds StateHolder state from an Observable by registering lifecycle callbacks on the tracker.
 * start() and stop() share the one subscription field, and each emitted item goes to updateState.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import com.spotify.base.java.logging.Logger;

/**
 * A StateHolder fed by an Observable: it subscribes while the tracked screen is started and
 * unsubscribes when it stops or is destroyed. Errors of the stream are logged and dropped.
 */
public class ObservableSubscriber<T> extends StateHolder<T> {
    private final Observable<T> observable;
    private Subscription subscription;

    public ObservableSubscriber(Observable<T> observable, CellTracker lifecycle) {
        this.observable = observable;
        // Registered in the constructor, so no subscription exists until the tracker delivers
        // onStart.
        lifecycle.track(new LifecycleBase() {
            @Override
            public final void onStart() {
                start();
            }

            @Override
            public final void onStop() {
                stop();
            }

            @Override
            public final void onDestroy() {
                stop();
            }
        });
    }

    final void start() {
        // Keeps a repeated onStart from subscribing twice; the field is set from start() until
        // stop() clears it.
        if (this.subscription != null) {
            return;
        }
        this.subscription = this.observable.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // After an error the stream ends but the field stays set, so a later start() does
                // not resubscribe until stop() runs.
                Logger.error(e, "ObservableSubscriber: stream failed");
            }

            @Override
            public void onNext(T value) {
                updateState(value);
            }
        });
    }

    final void stop() {
        if (this.subscription != null) {
            this.subscription.unsubscribe();
            // Clearing lets the next onStart subscribe again; a second stop(), such as onDestroy
            // after onStop, does nothing.
            this.subscription = null;
        }
    }
}
