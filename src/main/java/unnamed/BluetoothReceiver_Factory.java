package unnamed;

import dagger.internal.Factory;

/** Provides the broadcast streams the Bluetooth manager follows adapter and device changes with. */
public final class BluetoothReceiver_Factory implements Factory<BroadcastObservables> {
    private static final BluetoothReceiver_Factory INSTANCE = new BluetoothReceiver_Factory();

    public static Factory<BroadcastObservables> create() {
        return INSTANCE;
    }

    @Override
    public BroadcastObservables get() {
        return new BroadcastObservables();
    }
}
