package unnamed;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;

import com.google.common.base.Optional;

import java.lang.reflect.Method;

/**
 * Finds the A2DP profile's hidden connect/disconnect methods (each takes the BluetoothDevice)
 * by name; absent when the platform has no such method.
 */
public final class BluetoothMethodLookup {

    public BluetoothMethodLookup() {
    }

    public static Optional<Method> findMethod(String name) {
        try {
            Method method = BluetoothA2dp.class.getDeclaredMethod(name, BluetoothDevice.class);
            method.setAccessible(true);
            return Optional.of(method);
        } catch (NoSuchMethodException e) {
            return Optional.absent();
        } catch (RuntimeException e) {
            return Optional.absent();
        }
    }
}
