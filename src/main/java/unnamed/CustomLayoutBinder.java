package unnamed;

/**
 * Applies a page's {@link CustomLayout} as a layout step of the hubs config; models the layout
 * leaves alone pass unchanged.
 */
public final class CustomLayoutBinder implements LayoutSelector {

    private final CustomLayout layout;

    public CustomLayoutBinder(CustomLayout layout) {
        this.layout = Preconditions2.checkNotNull(layout);
    }

    @Override
    public HubsComponentModel transform(HubsComponentModel model) {
        HubsComponentModel laidOut = layout.layout(model);
        return laidOut != null ? laidOut : model;
    }
}
