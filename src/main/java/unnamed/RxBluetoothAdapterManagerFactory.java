/*
 * Dagger factory that assembles an RxBluetoothAdapterManager from four providers: the context, the
 * broadcast observables, the A2DP profile stream and the Bluetooth method lookup. Each get() pulls
 * one value from every provider and builds a new manager.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.RxBluetoothAdapterManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import rx.Observable;

public final class RxBluetoothAdapterManagerFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<BroadcastObservables> broadcastObservablesProvider;
    private final Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider;
    private final Provider<BluetoothMethodLookup> methodLookupProvider;

    static {
        boolean z;
        // Inverted status check: assertionsDisabled is true when assertions are off, which turns
        // each null check in the constructor into a no-op.
        if (RxBluetoothAdapterManagerFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private RxBluetoothAdapterManagerFactory(Provider<Context> contextProvider, Provider<BroadcastObservables> broadcastObservablesProvider, Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider, Provider<BluetoothMethodLookup> methodLookupProvider) {
        // Providers are checked in argument order, so with assertions on, the first null provider
        // raises the AssertionError.
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && broadcastObservablesProvider == null) {
            throw new AssertionError();
        }
        this.broadcastObservablesProvider = broadcastObservablesProvider;
        if (!assertionsDisabled && a2dpProvider == null) {
            throw new AssertionError();
        }
        this.a2dpProvider = a2dpProvider;
        if (!assertionsDisabled && methodLookupProvider == null) {
            throw new AssertionError();
        }
        this.methodLookupProvider = methodLookupProvider;
    }

    public static Factory<RxBluetoothAdapterManager> create(Provider<Context> contextProvider, Provider<BroadcastObservables> broadcastObservablesProvider, Provider<Observable<Optional<BluetoothA2dp>>> a2dpProvider, Provider<BluetoothMethodLookup> methodLookupProvider) {
        return new RxBluetoothAdapterManagerFactory(contextProvider, broadcastObservablesProvider, a2dpProvider, methodLookupProvider);
    }

    @Override
    public final Object get() {
        // Every provider is invoked on each get(), so two managers share nothing unless the
        // providers themselves return shared instances.
        return new RxBluetoothAdapterManager(this.contextProvider.get(), this.broadcastObservablesProvider.get(), (Observable) this.a2dpProvider.get(), this.methodLookupProvider.get());
    }
}
