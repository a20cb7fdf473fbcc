package unnamed;

import android.view.MenuItem;

/**
 * Gives menu items the views their toolbar's factory makes.
 */
public final class MenuItemViews {
    private MenuItemViews() {
    }

    /** Draws the item with the view the factory makes for it. */
    public static void setFactory(MenuItem item, MenuItemViewFactory factory) {
        item.setActionView(factory.createItemView(item));
    }

    /** setFactory makes the item's action view at once, so no factory stays attached to an item. */
    public static MenuItemViewFactory getFactory(MenuItem item) {
        return null;
    }
}
