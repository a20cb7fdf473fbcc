/*
 * Where an item leads: a URI plus a list of action strings.
 */
package unnamed;

import java.util.List;

public interface HubsTarget {
    String uri();

    List<String> actions();

    HubsTargetBuilder toBuilder();
}
