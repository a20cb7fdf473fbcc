/*
 * Stand-in for the support library's MediaRouteSelector.Builder (not served here).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RouteSelectorBuilder {
    private final List<String> categories = new ArrayList<String>();

    public RouteSelectorBuilder addControlCategory(String category) {
        if (category == null) {
            throw new IllegalArgumentException("category must not be null");
        }
        if (!categories.contains(category)) {
            categories.add(category);
        }
        return this;
    }

    public RouteSelector build() {
        return new RouteSelector(categories);
    }
}
