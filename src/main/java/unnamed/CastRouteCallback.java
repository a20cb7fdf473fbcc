package unnamed;

import com.google.android.gms.cast.CastDevice;
import com.spotify.base.java.logging.Logger;

/**
 * Every route add or remove triggers a full refreshDevices diff rather than handling that single
 * route.
 */
class CastRouteCallback extends RouteCallback {

    private CastDiscoveryManager owner;

    private CastRouteCallback(CastDiscoveryManager owner) {
        super();
        this.owner = owner;
    }

    /**
     * The byte argument only selects this overload and is not stored.
     */
    CastRouteCallback(CastDiscoveryManager owner, byte b) {
        this(owner);
    }

    public final void onDevicesChanged() {
        owner.refreshDevices();
    }

    /**
     * Called when a {@link MediaRoute} has been added to the media router.
     *
     * @param router The media router reporting the event
     * @param route  The route that has become available for use
     */
    public void onRouteAdded(final MediaRouteManager router, final MediaRoute route) {
        owner.refreshDevices();
    }

    public final void onRouteSelected(MediaRoute route) {
        Logger.debug("onRouteSelected: info= %s", route.name);
        CastDevice device = CastDevice.a(route.extras);
        owner.listener.onDeviceSelected(device);
    }

    /**
     * Called when a {@link MediaRoute} has been removed from the media router.
     *
     * @param router The media router reporting the event
     * @param route  The route that had been removed from availability
     */
    public void onRouteRemoved(final MediaRouteManager router, final MediaRoute route) {
        owner.refreshDevices();
    }

    /**
     * Reports null as the selected device to signal that none is selected.
     */
    public final void onRouteUnselected(MediaRoute route) {
        Logger.debug("onRouteUnselected: route= %s", route.name);
        owner.listener.onDeviceSelected(null);
    }
}
