/*
 * Dagger factory for ConnectDeviceControllerImpl: each get() builds a new controller from the
 * provided ConnectManager stream and connect dependencies.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class ConnectDeviceControllerFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Observable<ConnectManager>> connectManagerProvider;
    private final Provider<ConnectDependencies> dependenciesProvider;

    static {
        boolean z;
        // The status check is inverted, so assertionsDisabled is true when assertions are off, and
        // the null checks below never throw in that case.
        if (ConnectDeviceControllerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ConnectDeviceControllerFactory(Provider<Observable<ConnectManager>> connectManagerProvider, Provider<ConnectDependencies> dependenciesProvider) {
        if (!assertionsDisabled && connectManagerProvider == null) {
            throw new AssertionError();
        }
        this.connectManagerProvider = connectManagerProvider;
        if (!assertionsDisabled && dependenciesProvider == null) {
            throw new AssertionError();
        }
        this.dependenciesProvider = dependenciesProvider;
    }

    public static Factory<ConnectDeviceControllerImpl> create(Provider<Observable<ConnectManager>> connectManagerProvider, Provider<ConnectDependencies> dependenciesProvider) {
        return new ConnectDeviceControllerFactory(connectManagerProvider, dependenciesProvider);
    }

    @Override
    public final Object get() {
        // The cast drops the generic type; the controller replays this stream, so every command it
        // issues shares one upstream subscription.
        return new ConnectDeviceControllerImpl((Observable) this.connectManagerProvider.get(), this.dependenciesProvider.get());
    }
}
