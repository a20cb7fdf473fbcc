/*
 * Turns connectivity callbacks into an RxJava stream of ConnectionType values. Each subscription
 * builds its own ConnectionTypeMonitor and registers a listener that forwards types to the
 * subscriber. It pushes the current type at once, and on unsubscribe it removes the listener and
 * stops the monitor. The roaming flag passed to the listener is ignored.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.connectivity.ConnectionType;
import rx.Observable;
import rx.Observable.OnSubscribe;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;
import rx.functions.Action0;

/**
 * Provides the ConnectionType for a given context.
 */
public final class ConnectionTypeSource implements Func1<Context, Observable<ConnectionType>> {

    public static Observable<ConnectionType> connectionTypeObservable(final Context context) {
        return Observable.create(new OnSubscribe<ConnectionType>() {
            @Override
            public void call(final Subscriber<? super ConnectionType> subscriber) {
                final ConnectivityListener listener = new ConnectivityListener() {
                    @Override
                    public void setConnectivityType(ConnectionType connectionType, boolean isConnectionRoaming) {
                        // Guards against callbacks that arrive after unsubscribe but before the
                        // monitor has been stopped.
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(connectionType);
                        }
                    }
                };

                final ConnectionTypeMonitor monitor = new ConnectionTypeMonitor(context);
                monitor.addListener(listener);
                // Registering first and then emitting the current state gives a subscriber a value
                // right away instead of waiting for the next change.
                listener.setConnectivityType(monitor.getConnectionType(), monitor.telephonyManager.isNetworkRoaming());

                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        monitor.removeListener(listener);
                        monitor.stop();
                    }
                }));
            }
        });
    }

    @Override
    public Observable<ConnectionType> call(final Context context) {
        return connectionTypeObservable(context);
    }
}
