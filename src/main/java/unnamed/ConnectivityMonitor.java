package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Follows whether the device is connected while its page is started (the session state, which
 * follows the core). Until it has heard otherwise it takes the device to be connected.
 */
public class ConnectivityMonitor extends LifecycleBase {
    private Subscription subscription = Subscriptions.unsubscribed();
    private boolean connected = true;

    public ConnectivityMonitor(CellTracker lifecycle) {
        lifecycle.register(this);
    }

    @Override
    public void onStart() {
        subscription.unsubscribe();
        subscription = ServiceLocator.get(NavigationObservableHolder.class).sessionState
                .map(SessionObservableFactory.CONNECTED)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean value) {
                        connected = value.booleanValue();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Connectivity of the page not known");
                    }
                });
    }

    @Override
    public void onStop() {
        subscription.unsubscribe();
    }

    public boolean isConnected() {
        return connected;
    }
}
