/*
 * Dagger factory for the connection-state stream, plus a static builder of connect state updates.
 * get() flat-maps the provided ConnectStateModel stream through ConnectionStateMapper. The static
 * overload works from a navigator's ConnectManager. It keeps the last active device in a
 * one-element array that the combining function reads and overwrites on each call.
 */
package unnamed;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class ConnectStateFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Observable<ConnectStateModel>> connectStateModelProvider;

    static {
        boolean z;
        // assertionsDisabled is true when assertions are off, which turns the constructor's null
        // check into a no-op.
        if (ConnectStateFactory.class.desiredAssertionStatus()) {
            z = false;
        } else {
            z = true;
        }
        assertionsDisabled = z;
    }

    private ConnectStateFactory(Provider<Observable<ConnectStateModel>> connectStateModelProvider) {
        if (!assertionsDisabled && connectStateModelProvider == null) {
            throw new AssertionError();
        }
        this.connectStateModelProvider = connectStateModelProvider;
    }

    public static Factory<Observable<ConnectionState>> create(Provider<Observable<ConnectStateModel>> connectStateModelProvider) {
        return new ConnectStateFactory(connectStateModelProvider);
    }

    /**
     * The connect state changes a named connection sees: each device change (after refresh) with the
     * device that played before it and the techs of the devices in reach. Empty while not connected.
     */
    public static Observable<ConnectStateUpdate> create(final CurationNavigator navigator) {
        final com.spotify.mobile.android.connect.ConnectManager manager = navigator.getConnectManager();
        if (manager == null) {
            return Observable.empty();
        }
        // The one-element array lets the anonymous function carry the previous device across
        // calls; it is shared by all subscribers of the returned stream.
        final com.spotify.mobile.android.connect.model.GaiaDevice[] previous = new com.spotify.mobile.android.connect.model.GaiaDevice[1];
        return Observable.combineLatest(manager.activeDevice(), manager.getDevices(),
                new rx.functions.Func2<com.spotify.mobile.android.connect.model.GaiaDevice, java.util.List<com.spotify.mobile.android.connect.model.GaiaDevice>, ConnectStateUpdate>() {
                    @Override
                    public ConnectStateUpdate call(com.spotify.mobile.android.connect.model.GaiaDevice device, java.util.List<com.spotify.mobile.android.connect.model.GaiaDevice> devices) {
                        // Starts empty, so a list that holds only this device yields no techs.
                        java.util.EnumSet<com.spotify.mobile.android.spotlets.connect.Tech> techs = java.util.EnumSet.noneOf(com.spotify.mobile.android.spotlets.connect.Tech.class);
                        for (com.spotify.mobile.android.connect.model.GaiaDevice d : devices) {
                            if (!d.isSelf()) {
                                techs.add(com.spotify.mobile.android.spotlets.connect.Tech.of(d));
                            }
                        }
                        // Compared by reference, so a re-emitted active device gives null.
                        // Example: active devices A, A, B give before values null, null, A.
                        com.spotify.mobile.android.connect.model.GaiaDevice before = previous[0] == device ? null : previous[0];
                        previous[0] = device;
                        return new ConnectStateUpdate(manager.getConnectState(), device, before, techs);
                    }
                });
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNull(this.connectStateModelProvider.get().flatMap(new ConnectionStateMapper()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
