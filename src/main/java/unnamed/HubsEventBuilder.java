/*
 * Abstract builder for HubsEvent; name and data are final short forms that forward to withName and
 * withData and return whatever builder those return.
 */
package unnamed;

import java.io.Serializable;

public abstract class HubsEventBuilder {
    public HubsEventBuilder() { }

    public abstract HubsEventBuilder withName(String name);

    public abstract HubsEventBuilder withData(String key, Serializable value);

    public abstract HubsEvent build();

    // Short forms, as the command-building code writes them.

    public final HubsEventBuilder name(String name) {
        return this.withName(name);
    }

    public final HubsEventBuilder data(String key, Serializable value) {
        return this.withData(key, value);
    }
}
