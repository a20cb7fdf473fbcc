/*
 * Stand-in for the support library's MediaRouter.Callback (not served here): hears routes come,
 * go and get selected.
 */
package unnamed;

public abstract class RouteCallback {
    public void onRouteAdded(MediaRouteManager router, MediaRoute route) {
    }

    public void onRouteRemoved(MediaRouteManager router, MediaRoute route) {
    }

    public void onRouteSelected(MediaRoute route) {
    }

    public void onRouteUnselected(MediaRoute route) {
    }
}
