/*
 * Hands out the activity's ConnectManager stream under the Provider type. It only delegates to
 * ConnectManagerObservableFactory.
 */
package unnamed;

import android.app.Activity;

import com.spotify.mobile.android.connect.ConnectManager;

import javax.inject.Provider;

import rx.Observable;

/** The activity's connect service, as ConnectManagerObservableFactory provides it. */
final class ConnectManagerFactory {
    private ConnectManagerFactory() {
    }

    static Provider<Observable<ConnectManager>> create(Provider<? extends Activity> activityProvider) {
        // A Dagger Factory is a Provider, so it is returned as is. No connection opens until get()
        // is called and the resulting Observable is subscribed.
        return ConnectManagerObservableFactory.create(activityProvider);
    }
}
