/*
 * Abstract builder for HubsTarget; uri and actions are final short forms forwarding to setUri and
 * setActions, so subclasses only implement the setters and build.
 */
package unnamed;

import java.util.List;

public abstract class HubsTargetBuilder {
    public HubsTargetBuilder() { }

    public abstract HubsTargetBuilder setUri(String uri);

    public abstract HubsTargetBuilder setActions(List<String> actions);

    public abstract HubsTarget build();

    // Short forms, as the model-building code writes them.

    public final HubsTargetBuilder uri(String uri) {
        return this.setUri(uri);
    }

    public final HubsTargetBuilder actions(List<String> actions) {
        return this.setActions(actions);
    }
}
