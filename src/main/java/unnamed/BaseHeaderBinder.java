package unnamed;

import android.view.View;

/**
 * Hears of each header component a hubs page binds (its view type, view and model), after the
 * component's own binder has bound it. Subclasses pick out what they need; the base keeps the
 * last header model bound.
 */
public class BaseHeaderBinder {
    protected HubsComponentModel headerModel;

    public void bindView(int viewType, View view, HubsComponentModel model, BinderConfig config) {
        this.headerModel = model;
    }
}
