package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A new ConnectivityMonitor on every get(), following the page's lifecycle. The graph also hands in
 * its connectivity binding; the monitor reads the session state instead, so it is only checked.
 */
public final class ConnectivityMonitorFactory implements Factory<ConnectivityMonitor> {
    private final Provider<? extends CellTracker> lifecycleProvider;

    private ConnectivityMonitorFactory(Provider<? extends CellTracker> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public static Factory<ConnectivityMonitor> create(Provider<?> connectivityProvider,
            Provider<? extends CellTracker> lifecycleProvider) {
        Preconditions3.checkNotNull(connectivityProvider, "connectivityProvider");
        return new ConnectivityMonitorFactory(Preconditions3.checkNotNull(lifecycleProvider, "lifecycleProvider"));
    }

    @Override
    public ConnectivityMonitor get() {
        return new ConnectivityMonitor(lifecycleProvider.get());
    }
}
