/*
 * Tracks Google Cast media routes and reports the usable ones to a CastDiscoveryListener. The
 * constructor builds a route selector from the application id. start registers routeCallback with
 * that selector and runs refreshDevices. refreshDevices merges the router's routes with those
 * collected by scanCallback, drops unusable ones, and diffs the rest against knownDevices to emit
 * lost and discovered events. findRoute, findDevice and selectRoute look routes up by the Cast
 * device id. refreshDevices shares the routesSnapshot and knownDevices lists across calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for device discovery with Google Cast Devices.
 */
final class CastDiscoveryManager {

    /**
     * Duration of an active scan, in seconds
     */
    static final int DURATION_SCANNING_LOCK = 12;
    /**
     * Router callback listener to receive CastDevice selection changes
     */
    final CastRouteCallback routeCallback = new CastRouteCallback(this, (byte) 0);
    /**
     * Client callback to be notified on devices appearing and disappearing
     */
    final CastRouteCallback scanCallback = new CastRouteCallback(this, (byte) 0) {
        /**
         * Called when a {@link MediaRoute} has been added to the media router.
         * @param router The media router reporting the event
         * @param route The route that has become available for use
         */
        @Override
        public final void onRouteAdded(final MediaRouteManager router, final MediaRoute route) {
            // The super call runs refreshDevices before this route is added to discoveredRoutes,
            // so that refresh sees the route only if the router already lists it.
            super.onRouteAdded(router, route);

            // Routes are deduplicated by id rather than by equals, so a second report with the
            // same id keeps the first object.
            for (MediaRoute discovered : discoveredRoutes) {
                if (discovered.id.equals(route.id)) {
                    return;
                }
            }

            discoveredRoutes.add(route);
        }

        @Override
        public final void onRouteRemoved(final MediaRouteManager router, final MediaRoute route) {
            super.onRouteRemoved(router, route);

            // Removal uses List.remove, which relies on MediaRoute equality rather than the id
            // check used when adding; as with adding, the super call refreshes before the list
            // changes.
            discoveredRoutes.remove(route);
        }
    };
    /**
     * Application id to be used by Google Cast Devices
     */
    final String applicationId;
    /**
     * Flag indicating if discovery is scanning for devices
     */
    boolean scanning;
    /**
     * Router manager to perform discovery
     */
    final MediaRouteManager mediaRouter;
    /**
     * Listener notified of discovery events
     */
    final CastDiscoveryListener listener;
    /**
     * Cached list of all routes reported by the scan callback
     */
    final List<MediaRoute> discoveredRoutes = new ArrayList<>();
    /**
     * Router selector filter used to filter only Google Cast Devices
     */
    RouteSelector routeSelector;
    /**
     * Discovered devices cache
     */
    private final List<MediaRoute> knownDevices = new ArrayList<>();
    /**
     * Temporary iteration route snapshot
     */
    private final List<MediaRoute> routesSnapshot = new ArrayList<>();

    /**
     * Creates a new Google Cast discovery manager.
     * @param context  The context to use when creating a MediaRouter reference
     * @param applicationId Google Cast app id
     * @param listener Listener to receive discovery feedback
     */
    CastDiscoveryManager(final Context context, final String applicationId, final CastDiscoveryListener listener) {
        // Uses the shared router instance obtained for the context.
        this(MediaRouteManager.getInstance(context), applicationId, listener);
    }

    private CastDiscoveryManager(final MediaRouteManager mediaRouter,
                                 final String applicationId,
                                 final CastDiscoveryListener listener) {
        this.applicationId = applicationId;
        this.listener = listener;
        this.mediaRouter = mediaRouter;
        Logger.debug("Create MediaRouterManager (Cast Discovery) with AppId=%s", this.applicationId);
        // A null id and an id that is not hex after upper-casing both throw inside this try and
        // are caught below, so the manager is still built but routeSelector stays null.
        try {
            RouteSelectorBuilder routeSelectorBuilder = new RouteSelectorBuilder();
            if (applicationId == null) {
                throw new IllegalArgumentException("applicationId cannot be null");
            }
            StringBuilder builder =
                    new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");

            if (applicationId != null) {
                String upperCaseApplicationId = applicationId.toUpperCase();
                // Example: "abc123" becomes "ABC123" and yields the category
                // "com.google.android.gms.cast.CATEGORY_CAST/ABC123", while "xyz" fails the
                // pattern.
                if (upperCaseApplicationId.matches("[A-F0-9]+")) {
                    builder.append("/").append(upperCaseApplicationId);
                } else {
                    throw new IllegalArgumentException("Invalid application ID: "
                            .concat(String.valueOf(applicationId)));
                }
            }
            routeSelector = routeSelectorBuilder.addControlCategory(builder.toString()).build();
        } catch (IllegalArgumentException ex) {
            // Only logged; the null routeSelector is later passed as is to isRouteUsable and to
            // addCallback in start.
            Logger.error("Cannot create MediaRouterManager: Invalid AppId");
        }
    }

    /**
     * Router routes come first, and scan-collected routes are appended only if not already present
     * by equals.
     */
    private List<MediaRoute> getRoutes() {
        List<MediaRoute> routes = new ArrayList<>(MediaRouteManager.getRoutes());
        for (MediaRoute route : discoveredRoutes) {
            if (!routes.contains(route)) {
                routes.add(route);
            }
        }
        return routes;
    }

    /**
     * Returns the first usable route whose CastDevice.a value equals deviceId; a null id or no
     * match gives null, and routes where CastDevice.a yields null are skipped.
     */
    final MediaRoute findRoute(final String deviceId) {
        if (deviceId == null) {
            return null;
        }
        for (final MediaRoute route : getRoutes()) {
            CastDevice castDevice = CastDevice.a(route.extras);
            if (castDevice != null
                    && deviceId.equals(castDevice.a())
                    && isRouteUsable(route)) {
                return route;
            }
        }
        return null;
    }

    /**
     * Diffs current usable routes against knownDevices by route id. Known routes still present are
     * removed from the snapshot, known routes now missing are dropped and reported lost, and
     * whatever remains in the snapshot is new and reported discovered.
     */
    final void refreshDevices() {
        // routesSnapshot is a reused field, cleared and refilled on every call.
        routesSnapshot.clear();
        routesSnapshot.addAll(getRoutes());

        IterableUtil.removeIf(routesSnapshot, new Predicate() {
            @Override
            public final boolean apply(Object object) {
                MediaRoute route = (MediaRoute) object;
                return !isRouteUsable(route);
            }
        });

        List<MediaRoute> routes = routesSnapshot;
        // Walks knownDevices from the end so remove(count) never shifts an index still to be
        // visited; with three known routes it visits indices 2, 1, 0.
        int count = knownDevices.size();
        while (count-- > 0) {
            final MediaRoute oldRoute = knownDevices.get(count);
            Predicate matchRoute = new Predicate() {
                @Override
                public final boolean apply(Object object) {
                    MediaRoute newRoute = (MediaRoute) object;
                    return oldRoute.id.equals(newRoute.id);
                }
            };
            if (IterableUtil.any(routes, matchRoute)) {
                // Every snapshot route with this id is removed, leaving only routes not yet known
                // for the discovery loop below.
                IterableUtil.removeIf(routes, matchRoute);
                continue;
            }

            knownDevices.remove(count);
            DiscoveredDevice oldDevice = toDiscoveredDevice(oldRoute);
            // A route whose converted status is DEVICE_FAILURE_UNKNOWN is still dropped from
            // knownDevices, but no lost event is sent.
            if (!oldDevice.getStatus().equals(DiscoveredDevice.DEVICE_FAILURE_UNKNOWN)) {
                Logger.verbose("onDeviceLost %s", oldRoute);
                listener.onDeviceLost(oldDevice);
            }
        }

        for (MediaRoute newRoute : routes) {
            // Each new route joins knownDevices even when its status suppresses the event, so it
            // is not reported again until it disappears and returns.
            knownDevices.add(newRoute);
            DiscoveredDevice newDevice = toDiscoveredDevice(newRoute);
            if (!newDevice.getStatus().equals(DiscoveredDevice.DEVICE_FAILURE_UNKNOWN)) {
                Logger.verbose("onDeviceDiscovered %s", newRoute);
                listener.onDeviceDiscovered(newDevice);
            }
        }
    }

    /**
     * Replays a remove followed by an add on routeCallback; each step triggers refreshDevices, so
     * one change causes two refreshes.
     */
    final void onRouteChanged(MediaRoute route) {
        routeCallback.onRouteRemoved(mediaRouter, route);
        routeCallback.onRouteAdded(mediaRouter, route);
    }

    /**
     * Same search as findRoute but returns the Cast device; it has no null guard, so deviceId must
     * be non-null whenever some route yields a non-null CastDevice.a value.
     */
    final CastDevice findDevice(final String deviceId) {
        for (final MediaRoute route : getRoutes()) {
            CastDevice castDevice = CastDevice.a(route.extras);
            if (castDevice != null
                    && deviceId.equals(castDevice.a())
                    && isRouteUsable(route)) {
                return castDevice;
            }
        }
        return null;
    }

    final DiscoveredDevice toDiscoveredDevice(MediaRoute route) {
        // The CastDevice.a value for the route's extras is passed, together with applicationId, to
        // CastDeviceConverter.
        CastDevice device = CastDevice.a(route.extras);
        return new CastDeviceConverter(device, applicationId).convert();
    }

    final boolean isRouteUsable(MediaRoute route) {
        // A route is usable only if it is not the default route, is enabled, and matches the
        // selector built in the constructor.
        return !route.isDefault() && route.enabled && route.matchesSelector(routeSelector);
    }

    /**
     * Returns true when a usable route for deviceId exists. An already selected route only
     * re-notifies the listener through routeCallback, while an unselected one is handed to the
     * router. Otherwise the default route is replayed through onRouteChanged, the router is
     * unselected with argument 1, and false is returned.
     */
    final boolean selectRoute(String deviceId) {
        MediaRoute route = findRoute(deviceId);
        if (route != null) {
            if (route.isSelected()) {
                Logger.debug("Selecting already selected route %s", route.toString());
                routeCallback.onRouteSelected(route);
                return true;
            } else {
                Logger.debug("Selecting new route %s", route.toString());
                MediaRouteManager.selectRoute(route);
                return true;
            }
        } else {
            Logger.debug("Selecting default route");
            onRouteChanged(MediaRouteManager.getDefaultRoute());
            MediaRouteManager.unselect(1);
            return false;
        }
    }
    /** Listens to the router's routes and reports the usable ones known already. */
    final void start() {
        mediaRouter.addCallback(routeSelector, routeCallback);
        refreshDevices();
    }

    final void stop() {
        // Only routeCallback is removed here, since scanCallback is detached by
        // StopActiveScanTask. knownDevices is kept, so a later start reports only routes that
        // changed meanwhile.
        mediaRouter.removeCallback(routeCallback);
    }
}
