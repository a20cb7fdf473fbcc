package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

public final class ConnectDeviceControllerFactory implements pqq<ConnectDeviceControllerImpl> {
    /**
     * True when assertions are off for this class.
     */
    private static boolean assertionsDisabled;
    private final qvv<rlh<ConnectManager>> connectManagerProvider;
    private final qvv<ConnectDependencies> dependenciesProvider;

    static {
        boolean z;
        if (ConnectDeviceControllerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ConnectDeviceControllerFactory(qvv<rlh<ConnectManager>> connectManagerProvider, qvv<ConnectDependencies> dependenciesProvider) {
        // Providers are checked in order and only with assertions enabled; with them off, a null
        // provider fails only once get() runs.
        if (!assertionsDisabled && connectManagerProvider == null) {
            throw new AssertionError();
        }
        this.connectManagerProvider = connectManagerProvider;
        if (!assertionsDisabled && dependenciesProvider == null) {
            throw new AssertionError();
        }
        this.dependenciesProvider = dependenciesProvider;
    }

    public static pqq<ConnectDeviceControllerImpl> create(qvv<rlh<ConnectManager>> connectManagerProvider, qvv<ConnectDependencies> dependenciesProvider) {
        return new ConnectDeviceControllerFactory(connectManagerProvider, dependenciesProvider);
    }

    @Override
    public final Object get() {
        // Each call builds a new controller from what the providers return at that moment.
        return new ConnectDeviceControllerImpl((rlh) this.connectManagerProvider.get(), (ConnectDependencies) this.dependenciesProvider.get());
    }
}
