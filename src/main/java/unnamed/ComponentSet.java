package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of hubs components, by component id; {@link #of} starts a builder.
 */
public final class ComponentSet {

    private final Set<String> ids;

    private ComponentSet(Set<String> ids) {
        this.ids = Collections.unmodifiableSet(ids);
    }

    public static Builder of(ComponentIdentifier... components) {
        return new Builder().add(components);
    }

    /** True when the model is one of these components. */
    public boolean contains(HubsComponentModel model) {
        return model != null && model.componentId() != null && ids.contains(model.componentId().id());
    }

    /** Gives these components the view type, other components 0. */
    public ComponentPriority withViewType(final int viewType) {
        return new ComponentPriority() {
            @Override
            public int getPriority(HubsComponentModel model) {
                return contains(model) ? viewType : 0;
            }
        };
    }

    public Set<String> ids() {
        return ids;
    }

    public static final class Builder {
        private final Set<String> ids = new HashSet<>();

        public Builder add(ComponentIdentifier... components) {
            for (ComponentIdentifier component : Arrays.asList(components)) {
                ids.add(Preconditions2.checkNotNull(component).id());
            }
            return this;
        }

        public ComponentSet build() {
            return new ComponentSet(new HashSet<>(ids));
        }
    }
}
