/*
 * Read-only view of one component: identifiers, images, text, target, child components (all, or
 * one named group), named events, three bundles, and toBuilder.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface HubsComponentModel {
    String id();

    String group();

    ComponentIdentifier componentId();

    HubsImages images();

    HubsTextModel text();

    HubsTarget target();

    List<? extends HubsComponentModel> children();

    List<? extends HubsComponentModel> childGroup(String name);

    Map<String, ? extends HubsEvent> events();

    HubsBundle metadata();

    HubsBundle logging();

    HubsBundle custom();

    HubsComponentModelBuilder toBuilder();
}
