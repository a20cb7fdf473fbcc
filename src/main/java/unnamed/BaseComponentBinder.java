package unnamed;

import android.view.View;

/**
 * Binds what every component view shares: its click (the model's target or "click" event), which
 * also makes the view clickable and focusable. Subclasses add to it.
 */
public abstract class BaseComponentBinder implements ViewAdapter {
    /** Keeps the view as it is; the binding happens per model in bind. */
    @Override
    public View adapt(View view, HubsComponentModel model) {
        return view;
    }

    @Override
    public void bind(int position, View view, HubsComponentModel model, BinderConfig config) {
        HubsClickHelper.bindClick(config, view, model);
    }
}
