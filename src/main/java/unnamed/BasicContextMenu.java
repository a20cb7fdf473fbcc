/*
 * Fills a plain Android Menu. Ordinary items are added as never-shown-as-action entries and
 * actions as always-shown entries, and each wrapper is kept in a map keyed by item id. The title,
 * header, subtitle and footer setters accept their values and do nothing with them.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.collect.Maps;
import com.spotify.android.paste.graphics.SpotifyIconV2;

import java.util.Map;

final class BasicContextMenu implements ContextMenuBuilder {

    private final Context context;
    private final Menu menu;
    /**
     * A later item with the same id replaces the earlier wrapper here, while the menu itself still
     * receives both entries.
     */
    private final Map<Integer, Object> items = Maps.newHashMap();

    public BasicContextMenu(Context context, Menu menu) {
        this.context = context;
        this.menu = menu;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ContextMenuItem addMenuItem(int i, int i2) {
        // The title resource is resolved with the context's getString, then the CharSequence
        // overload does the work.
        return addMenuItem(i, this.context.getString(i2));
    }

    @Override
    public final ContextMenuItem addMenuItem(int i, CharSequence charSequence) {
        MenuItem add = this.menu.add(0, i, 0, charSequence);
        // 0 is SHOW_AS_ACTION_NEVER, so these entries go to the overflow list rather than the bar.
        add.setShowAsAction(0);
        BasicContextMenuItem basicContextMenuItem = new BasicContextMenuItem(add);
        this.items.put(Integer.valueOf(i), basicContextMenuItem);
        return basicContextMenuItem;
    }

    @Override
    public final void setTitle(String title) {
    }

    @Override
    public final void setHeader(String imageUrl, SpotifyIconV2 icon, boolean rounded) {
    }

    @Override
    public final void setHeader(String imageUrl, SpotifyIconV2 icon, boolean rounded, boolean showShadow) {
    }

    @Override
    public final ContextMenuItemBuilder addAction(int menuItemId, int titleId) {
        return addAction(menuItemId, this.context.getString(titleId));
    }

    @Override
    public final ContextMenuItemBuilder addAction(int menuItemId, CharSequence title) {
        // A null factory means the action gets no custom item view factory.
        ActionMenuItemBuilder create = ActionMenuItemBuilder.create(this.menu, menuItemId, title, null);
        this.items.put(menuItemId, create);
        return create;
    }

    @Override
    public final void setSubtitle(String subtitle) {
    }

    @Override
    public final void setFooter(String footer) {
    }
}
