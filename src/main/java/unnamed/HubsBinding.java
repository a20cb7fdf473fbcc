package unnamed;

/**
 * Binder result for adding layouts
 */
public final class HubsBinding {
    public final BinderConfigBuilder hubs;

    HubsBinding(BinderConfigBuilder hubs) {
        this.hubs = hubs;
    }

    /**
     * Registers a custom layout which in turn can have access to the information in the hubs binding object.
     */
    public final BinderConfigBuilder bind(CustomLayout layout) {
        // Each call wraps the layout in a CustomLayoutBinder and adds it through the shared
        // builder.
        return hubs.addLayout(new CustomLayoutBinder(layout));
    }
}
