package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.connectivity.ConnectionType;

/**
 * Provides the ConnectionType for a given context.
 */
public final class ConnectionTypeSource implements Func1<Context, Observable2<ConnectionType>> {

    public static Observable2<ConnectionType> connectionTypeObservable(final Context context) {
        return Observable2.create(new OnSubscribe<ConnectionType>() {
            @Override
            public void call(final Subscriber2<? super ConnectionType> subscriber) {
                // Updates that arrive after unsubscription are dropped, so a late callback never
                // reaches a finished subscriber.
                final ConnectivityListener listener = new ConnectivityListener() {
                    @Override
                    public void setConnectivityType(ConnectionType connectionType, boolean isConnectionRoaming) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(connectionType);
                        }
                    }
                };

                // Each subscription creates its own monitor.
                final ConnectionTypeMonitor monitor = new ConnectionTypeMonitor(context);
                monitor.addListener(listener);
                // The current type is pushed right away, so subscribers get a value without
                // waiting for a connectivity change.
                listener.setConnectivityType(monitor.getConnectionType(), monitor.telephonyManager.isNetworkRoaming());

                // Unsubscribing removes the listener and stops this subscription's monitor.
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
    public Observable2<ConnectionType> call(final Context context) {
        return connectionTypeObservable(context);
    }
}
