/*
 * Adds a menu item that is always shown as an action and returns a wrapper for setting its icon,
 * action view and click handler through chained calls. Instances come only from create, which adds
 * the item to the menu before wrapping it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

final class ActionMenuItemBuilder implements ContextMenuItemBuilder {

    private final MenuItem menuItem;

    private ActionMenuItemBuilder(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @SuppressLint({"AlwaysShowAction"})
    static ActionMenuItemBuilder create(Menu menu, int itemId, CharSequence title, MenuItemViewFactory menuItemViewFactory) {
        MenuItem add = menu.add(0, itemId, 0, title);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS, so the item stays on the bar and never goes to the
        // overflow; the lint suppression above covers this.
        add.setShowAsAction(2);
        // BasicContextMenu passes null here, so its actions get no view factory;
        // ViewModelContextMenu passes its own factory.
        if (menuItemViewFactory != null) {
            MenuItemViews.setFactory(add, menuItemViewFactory);
        }
        return new ActionMenuItemBuilder(add);
    }

    @Override
    public final ContextMenuItemBuilder setIcon(Drawable icon) {
        this.menuItem.setIcon(icon);
        return this;
    }

    @Override
    public final ContextMenuItemBuilder setActionView(View actionView) {
        this.menuItem.setActionView(actionView);
        return this;
    }

    @Override
    public final ContextMenuItemBuilder setOnClick(final Runnable onClick) {
        this.menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem clickedItem) {
                onClick.run();
                // Returning true consumes the click, so no other handling of the item runs after
                // the Runnable.
                return true;
            }
        });
        return this;
    }
}
