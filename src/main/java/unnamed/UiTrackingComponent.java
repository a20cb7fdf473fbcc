package unnamed;

import android.view.View;

/**
 * An invisible component that logs that the user saw the page part it stands in: each time it is
 * bound, an "impression" of its target (or id) with its id as label.
 */
public final class UiTrackingComponent extends GravitySpaceComponent {
    private final EventLogger6 interactionLogger;

    public UiTrackingComponent(EventLogger6 interactionLogger) {
        super(0);
        this.interactionLogger = interactionLogger;
    }

    @Override
    public void bindViewModel(View view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        if (interactionLogger != null) {
            String uri = model.target() != null && model.target().uri() != null ? model.target().uri() : model.id();
            interactionLogger.logEventWithLabel(uri, "impression", "ui-tracking", model.id());
        }
    }
}
