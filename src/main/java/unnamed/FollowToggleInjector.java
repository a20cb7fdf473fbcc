/*
 * Rewrites hub component models so that an artist follow-toggle action targets the URI given at
 * construction. Other models pass through untouched.
 */
package unnamed;

import com.google.common.collect.Lists;

@Deprecated
final class FollowToggleInjector implements LayoutSelector {
    private final String uri;

    FollowToggleInjector(String uri) {
        this.uri = Preconditions2.checkNotNull(uri);
    }

    // Points an artist follow toggle at this uri and renames the action to the generic toggle.
    @Override
    public final HubsComponentModel transform(HubsComponentModel input) {
        HubsComponentModel componentModel = input;
        HubsTarget targetToInject = componentModel.target();
        if (targetToInject == null) {
            return input;
        }
        if (!targetToInject.actions().contains("artist:toggle-follow")) {
            return input;
        }
        // Lists.transform gives a lazy view, so each action is mapped when it is read. Targets
        // without the artist action never reach this rebuild.
        return componentModel.toBuilder().target(targetToInject.toBuilder().uri(this.uri).actions(Lists.transform(targetToInject.actions(), new FollowToggleActionMapper())).build()).build();
    }
}
