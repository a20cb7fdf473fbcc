package unnamed;

import android.view.View;

/** Binds the click of a hubs component's view; the same as {@link HubsClickHelper}. */
public final class ClickBinding {
    private ClickBinding() {
    }

    public static void bindClick(BinderConfig binderConfig, View view, HubsComponentModel model) {
        HubsClickHelper.bindClick(binderConfig, view, model);
    }

    /** Binds the click of a child's view (a button in a row); {@code parent} is the row's view. */
    public static void bindChildClick(BinderConfig binderConfig, View parent, View childView, HubsComponentModel child) {
        HubsClickHelper.bindChildClick(binderConfig, parent, childView, child);
    }
}
