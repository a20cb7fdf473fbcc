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
}
