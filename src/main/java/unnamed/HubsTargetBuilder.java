package unnamed;

import java.util.List;

/**
 * Fluent builder; build() yields the HubsTarget.
 */
public abstract class HubsTargetBuilder {
    public HubsTargetBuilder() { }

    public abstract HubsTargetBuilder setUri(String uri);

    public abstract HubsTargetBuilder setActions(List<String> actions);

    public abstract HubsTarget build();
}
