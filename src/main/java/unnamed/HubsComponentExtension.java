package unnamed;

/**
 * Extra component bindings that a hubs view binder is configured with. A new extension adds none.
 */
public class HubsComponentExtension {
    public HubsComponentExtension() {
    }
}
