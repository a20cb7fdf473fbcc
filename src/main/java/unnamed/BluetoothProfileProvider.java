package unnamed;

import dagger.internal.Factory;

/** Provides the lookup of the hidden A2DP profile methods (connect, disconnect) the Bluetooth manager calls. */
public final class BluetoothProfileProvider implements Factory<BluetoothMethodLookup> {
    private static final BluetoothProfileProvider INSTANCE = new BluetoothProfileProvider();

    public static Factory<BluetoothMethodLookup> create() {
        return INSTANCE;
    }

    @Override
    public BluetoothMethodLookup get() {
        return new BluetoothMethodLookup();
    }
}
