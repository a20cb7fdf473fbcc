package unnamed;

/**
 * Binder result for adding layouts
 */
public final class HubsBinding {
    public final BinderConfigBuilder hubs;

    /** The presenter and view binder of a hub shown by a driving stage (no builder). */
    public final com.spotify.mobile.android.hubframework.HubsPresenter presenter;
    public final com.spotify.mobile.android.hubframework.HubsViewBinder viewBinder;

    HubsBinding(BinderConfigBuilder hubs) {
        this.hubs = hubs;
        this.presenter = null;
        this.viewBinder = null;
    }

    HubsBinding(com.spotify.mobile.android.hubframework.HubsPresenter presenter, com.spotify.mobile.android.hubframework.HubsViewBinder viewBinder) {
        this.hubs = null;
        this.presenter = presenter;
        this.viewBinder = viewBinder;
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
