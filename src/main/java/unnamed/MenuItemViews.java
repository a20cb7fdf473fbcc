package unnamed;

import android.view.MenuItem;

/**
 * Gives menu items the views their toolbar's factory makes.
 */
public final class MenuItemViews {
    private MenuItemViews() {
    }

    /**
     * Draws the item with the view the factory makes for it. A toolbar item keeps the factory, and
     * its view is made when the toolbar shows it (ToolbarMenuController), so the icon and title set
     * after this call are in it; any other item gets its view at once.
     */
    public static void setFactory(MenuItem item, MenuItemViewFactory factory) {
        if (item instanceof ToolbarMenuItem) {
            ((ToolbarMenuItem) item).viewFactory = factory;
        } else {
            item.setActionView(factory.createItemView(item));
        }
    }

    /** The factory a toolbar item keeps for its view, or null. */
    public static MenuItemViewFactory getFactory(MenuItem item) {
        return item instanceof ToolbarMenuItem ? ((ToolbarMenuItem) item).viewFactory : null;
    }
}
