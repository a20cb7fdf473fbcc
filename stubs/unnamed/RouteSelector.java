/*
 * Stand-in for the support library's MediaRouteSelector (not served here): the control categories
 * a caller wants routes for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    final List<String> categories;

    RouteSelector(List<String> categories) {
        this.categories = new ArrayList<String>(categories);
    }
}
