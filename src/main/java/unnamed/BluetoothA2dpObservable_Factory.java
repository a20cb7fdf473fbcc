package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.content.Context;

import com.google.common.base.Optional;

import javax.inject.Provider;

import rx.Observable;

/** Provides the A2DP profile of the default Bluetooth adapter as a stream (see BluetoothA2dpProviderFactory). */
public final class BluetoothA2dpObservable_Factory {
    private BluetoothA2dpObservable_Factory() {
    }

    public static Provider<Observable<Optional<BluetoothA2dp>>> create(Provider<Context> contextProvider) {
        return BluetoothA2dpProviderFactory.create(contextProvider);
    }
}
