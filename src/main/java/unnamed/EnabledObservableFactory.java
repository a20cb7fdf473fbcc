/*
 * Combines three boolean streams into one stream of whether the feature is on: configuration,
 * connectivity and whether the network is metered. Because get() uses combineLatest, nothing is
 * emitted until each of the three sources has emitted at least once. After that, every new value
 * from any source recomputes the result through isEnabled. distinctUntilChanged then drops
 * repeated results, so subscribers see only changes.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.functions.Func3;

/**
 * Whether music lite is in effect: it is configured for the user, and the device is either
 * offline or on a metered (mobile) connection.
 */
public final class EnabledObservableFactory implements Factory<Observable<Boolean>> {

    /**
     * Order matters: combineLatest passes these providers' latest values to isEnabled in this
     * order, as configured, connected and metered.
     */
    private final Provider<Observable<Boolean>> configProvider;
    private final Provider<Observable<Boolean>> connectivityProvider;
    private final Provider<Observable<Boolean>> networkStatusProvider;

    private EnabledObservableFactory(Provider<Observable<Boolean>> configProvider,
                                     Provider<Observable<Boolean>> connectivityProvider,
                                     Provider<Observable<Boolean>> networkStatusProvider) {
        this.configProvider = configProvider;
        this.connectivityProvider = connectivityProvider;
        this.networkStatusProvider = networkStatusProvider;
    }

    public static Factory<Observable<Boolean>> create(Provider<Observable<Boolean>> configProvider,
                                                      Provider<Observable<Boolean>> connectivityProvider,
                                                      Provider<Observable<Boolean>> networkStatusProvider) {
        return new EnabledObservableFactory(configProvider, connectivityProvider, networkStatusProvider);
    }

    /**
     * True only when configured and either not connected or metered. For example, (true, true,
     * false) gives false, (true, false, false) gives true, and a false first argument always gives
     * false.
     */
    static boolean isEnabled(boolean configured, boolean connected, boolean metered) {
        return configured && (!connected || metered);
    }

    @Override
    public Observable<Boolean> get() {
        return Observable.combineLatest(configProvider.get(), connectivityProvider.get(), networkStatusProvider.get(),
                new Func3<Boolean, Boolean, Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean configured, Boolean connected, Boolean metered) {
                        // Each Boolean is unboxed here, so a null emitted by any source throws a
                        // NullPointerException.
                        return isEnabled(configured, connected, metered);
                    }
                }).distinctUntilChanged();
    }
}
