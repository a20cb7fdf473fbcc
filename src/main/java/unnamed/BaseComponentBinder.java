package unnamed;

import android.view.View;

/**
 * Binds what every component view shares: its click (the model's target or "click" event), which
 * also makes the view clickable and focusable. Subclasses add to it.
 */
public abstract class BaseComponentBinder {
    public void bind(int position, View view, HubsComponentModel model, BinderConfig config) {
        HubsClickHelper.bindClick(config, view, model);
    }
}
