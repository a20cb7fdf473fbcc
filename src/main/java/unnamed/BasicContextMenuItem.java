/*
 * Adapts a platform MenuItem to ContextMenuItem, turning the click listener into a plain Runnable
 * and passing the enabled state straight through.
 */
package unnamed;

import android.view.MenuItem;

final class BasicContextMenuItem implements ContextMenuItem {
    private final MenuItem menuItem;

    BasicContextMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public final ContextMenuItem setAction(final Runnable runnable) {
        this.menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem clickedItem) {
                runnable.run();
                // True consumes the click, so the menu does no further handling for it.
                return true;
            }
        });
        return this;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.menuItem.setEnabled(z);
    }
}
