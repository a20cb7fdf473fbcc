package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

/**
 * Makes the view a menu item is drawn with in a toolbar (see {@link MenuItemViews#setFactory}).
 */
public abstract class MenuItemViewFactory {
    protected final Context context;

    protected MenuItemViewFactory(Context context) {
        this.context = context;
    }

    public abstract View createItemView(MenuItem menuItem);
}
