package unnamed;

import dagger.internal.Factory;

/** Provides the broadcast streams the network state is read from. */
public final class NetworkStateReceiver_Factory implements Factory<BroadcastObservables> {
    private static final NetworkStateReceiver_Factory INSTANCE = new NetworkStateReceiver_Factory();

    public static Factory<BroadcastObservables> create() {
        return INSTANCE;
    }

    @Override
    public BroadcastObservables get() {
        return new BroadcastObservables();
    }
}
