/*
 * Stand-in for the support library's media router route (MediaRouter.RouteInfo), which is not
 * served here. A route is a place media can play: the default route (this phone) or one a route
 * provider (Cast) publishes with its device in the extras.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MediaRoute {
    public final String id;
    public final String name;
    public final Bundle extras;
    public boolean enabled = true;
    final List<String> controlCategories = new ArrayList<String>();
    private final boolean defaultRoute;

    public MediaRoute(String id, String name, Bundle extras, String... controlCategories) {
        this(id, name, extras, false, controlCategories);
    }

    MediaRoute(String id, String name, Bundle extras, boolean defaultRoute, String... controlCategories) {
        this.id = id;
        this.name = name;
        this.extras = extras != null ? extras : new Bundle();
        this.defaultRoute = defaultRoute;
        for (String category : controlCategories) {
            this.controlCategories.add(category);
        }
    }

    public boolean isDefault() {
        return defaultRoute;
    }

    public boolean isSelected() {
        return MediaRouteManager.selected == this;
    }

    /** Whether the route supports one of the selector's control categories. */
    public boolean matchesSelector(RouteSelector selector) {
        if (selector == null) {
            return false;
        }
        for (String category : selector.categories) {
            if (controlCategories.contains(category)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MediaRoute{" + id + ", " + name + '}';
    }
}
