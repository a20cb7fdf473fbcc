package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Configures an action item; each setter returns the builder for chaining.
 */
public interface ContextMenuItemBuilder {
    ContextMenuItemBuilder setIcon(Drawable drawable);

    ContextMenuItemBuilder setActionView(View view);

    ContextMenuItemBuilder setOnClick(Runnable runnable);

    /** Draws the item with the view (a custom item, such as a page header in the menu). */
    default ContextMenuItemBuilder setCustomView(View view) {
        return setActionView(view);
    }

    /** Tells the listener when the item's view leaves the menu (menu closed or rebuilt). */
    default ContextMenuItemBuilder setCloseListener(ContextMenuLayoutListener listener) {
        listener.listen();
        return this;
    }
}
