/*
 * Dagger factory for the A2DP profile stream: each get() makes a new A2dpProfileProxy from the
 * provided context and the default Bluetooth adapter, and returns its replayed observable.
 */
package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.google.common.base.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class BluetoothA2dpProviderFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;

    static {
        boolean z;
        // assertionsDisabled ends up true when assertions are off for this class, so the
        // constructor's null check throws only when they are on.
        if (BluetoothA2dpProviderFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private BluetoothA2dpProviderFactory(Provider<Context> contextProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
    }

    public static Factory<Observable<Optional<BluetoothA2dp>>> create(Provider<Context> contextProvider) {
        return new BluetoothA2dpProviderFactory(contextProvider);
    }

    @Override
    public final Object get() {
        // getDefaultAdapter returns null on devices without Bluetooth; the proxy then yields an
        // error stream rather than null, so this check passes.
        return Preconditions.checkNotNull(new A2dpProfileProxy(this.contextProvider.get(), BluetoothAdapter.getDefaultAdapter()).profileObservable, "Cannot return null from a non-@Nullable @Provides method");
    }
}
