/*
 * Stand-in for the support library's MediaRouter (not served here), with no route provider
 * behind it: it knows only the default route (this phone) and the routes test code publishes
 * with addRoute, so no cast device is ever found otherwise.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRouteManager {
    public static final int UNSELECT_REASON_DISCONNECTED = 1;

    private static final MediaRouteManager INSTANCE = new MediaRouteManager();
    private static final MediaRoute DEFAULT_ROUTE = new MediaRoute("DEFAULT_ROUTE", "Phone", null, true,
            "android.media.intent.category.LIVE_AUDIO");
    private static final List<MediaRoute> routes = new CopyOnWriteArrayList<MediaRoute>();
    static MediaRoute selected = DEFAULT_ROUTE;

    private final List<RouteCallback> callbacks = new CopyOnWriteArrayList<RouteCallback>();

    private MediaRouteManager() {
    }

    public static MediaRouteManager getInstance(Context context) {
        return INSTANCE;
    }

    /** The known routes, the default route first. */
    public static List<MediaRoute> getRoutes() {
        List<MediaRoute> all = new ArrayList<MediaRoute>();
        all.add(DEFAULT_ROUTE);
        all.addAll(routes);
        return all;
    }

    public static MediaRoute getDefaultRoute() {
        return DEFAULT_ROUTE;
    }

    public static void selectRoute(MediaRoute route) {
        MediaRoute previous = selected;
        selected = route;
        for (RouteCallback callback : INSTANCE.callbacks) {
            if (previous != null && previous != route) {
                callback.onRouteUnselected(previous);
            }
            callback.onRouteSelected(route);
        }
    }

    /** Goes back to the default route. */
    public static void unselect(int reason) {
        if (selected != DEFAULT_ROUTE) {
            selectRoute(DEFAULT_ROUTE);
        }
    }

    public void addCallback(RouteSelector selector, RouteCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(RouteCallback callback) {
        callbacks.remove(callback);
    }

    /** Publishes a route, as a route provider would when it finds a device. */
    public static void addRoute(MediaRoute route) {
        routes.add(route);
        for (RouteCallback callback : INSTANCE.callbacks) {
            callback.onRouteAdded(INSTANCE, route);
        }
    }

    public static void removeRoute(MediaRoute route) {
        routes.remove(route);
        if (selected == route) {
            selected = DEFAULT_ROUTE;
        }
        for (RouteCallback callback : INSTANCE.callbacks) {
            callback.onRouteRemoved(INSTANCE, route);
        }
    }

    /** Forgets every published route and callback (for tests). */
    public static void reset() {
        routes.clear();
        INSTANCE.callbacks.clear();
        selected = DEFAULT_ROUTE;
    }
}
