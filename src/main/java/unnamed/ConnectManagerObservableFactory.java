/*
 * Provides a cold Observable of the activity's ConnectManager. The activity is taken from its
 * provider once, when get() is called. Each subscription then builds its own CurationNavigator,
 * registers a listener that forwards every connected service to that subscriber, adds a teardown
 * that disconnects, and only then calls connect().
 */
package unnamed;

import android.app.Activity;

import com.spotify.mobile.android.connect.ConnectManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * The connect service of the activity's connection: each subscriber connects its own
 * CurationNavigator, gets the ConnectManager once connected, and disconnects when it unsubscribes.
 */
public final class ConnectManagerObservableFactory implements Factory<Observable<ConnectManager>> {
    private final Provider<? extends Activity> activityProvider;

    private ConnectManagerObservableFactory(Provider<? extends Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static Factory<Observable<ConnectManager>> create(Provider<? extends Activity> activityProvider) {
        return new ConnectManagerObservableFactory(activityProvider);
    }

    @Override
    public Observable<ConnectManager> get() {
        // Resolved here rather than inside the subscription, so every subscriber to this
        // Observable shares this activity.
        final Activity activity = activityProvider.get();
        return Observable.create(new Observable.OnSubscribe<ConnectManager>() {
            @Override
            public void call(final Subscriber<? super ConnectManager> subscriber) {
                // The activity's simple class name is the second argument, so connections from
                // different activities are built with different names.
                final CurationNavigator connection = new CurationNavigator(activity, activity.getClass().getSimpleName());
                connection.registerListener(new ConnectManagerListener<ConnectManager>() {
                    @Override
                    public void onConnected(ConnectManager service) {
                        // Emits once per connection that comes up; nothing completes or fails the
                        // stream from here.
                        subscriber.onNext(service);
                    }

                    @Override
                    public void onDisconnected() {
                    }
                });
                // Tied to the subscriber, so unsubscribing disconnects this subscription's
                // connection and no other.
                subscriber.add(Subscriptions.create(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        connection.disconnect();
                    }
                }));
                // Called last, after the listener and the teardown are in place, so a quick
                // connection still reaches the subscriber.
                connection.connect();
            }
        });
    }
}
