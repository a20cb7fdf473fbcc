/*
 * Gathers context-menu content into a ContextMenuViewModel instead of filling the Android menu
 * with it. The first plain item also adds one always-shown overflow entry to the menu whose click
 * hands the model to the ContextMenuAction. Title, header, subtitle and footer go into the model,
 * while actions still go into the menu as always-shown items sharing the overflow entry's view
 * factory.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.collect.Maps;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel.HeaderViewType;
import com.spotify.android.paste.graphics.SpotifyIconV2;

import java.util.Map;

final class ViewModelContextMenu implements ContextMenuBuilder {

    final Context context;
    final ContextMenuViewModel viewModel;
    final ContextMenuAction action;
    private final Menu menu;
    private final Map<Integer, Object> items = Maps.newHashMap();
    /**
     * Ensures the overflow entry is added once per builder, however many items follow.
     */
    private boolean overflowAdded;
    private final MenuItemViewFactory itemViewFactory;

    ViewModelContextMenu(Context context, Menu menu, ContextMenuAction contextMenuAction) {
        this.context = context;
        this.menu = menu;
        this.action = contextMenuAction;
        this.viewModel = new ContextMenuViewModel();
        // Below API 16 the factory is null, so the overflow entry and actions get no custom view
        // factory.
        ToolbarMenuItemFactory toolbarMenuItemFactory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? new ToolbarMenuItemFactory(context, this.menu) : null;
        this.itemViewFactory = toolbarMenuItemFactory;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ContextMenuItem addMenuItem(int menuItemId, int titleId) {
        return addMenuItem(menuItemId, this.context.getString(titleId));
    }

    @Override
    public final ContextMenuItem addMenuItem(int menuItemId, CharSequence title) {
        if (!this.overflowAdded) {
            // Id 0 and order 255 sort the overflow entry after actions, which are added with order
            // 0.
            MenuItem add = this.menu.add(0, 0, 255, R.string.abc_action_menu_overflow_description);
            add.setIcon(new SpotifyIconDrawable(this.context, SpotifyIconV2.MORE, this.context.getResources().getDimensionPixelSize(R.dimen.glue_image_standard_small)));
            add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    // The model is read at click time, so items added after the overflow entry
                    // still appear in the menu it opens.
                    return action.handle(context, viewModel);
                }
            });
            add.setShowAsAction(2);
            if (this.itemViewFactory != null) {
                MenuItemViews.setFactory(add, this.itemViewFactory);
            }
            // An action view existing at this point gets the overflow id, which
            // ToolbarMenuController checks to log menu opens.
            if (add.getActionView() != null) {
                add.getActionView().setId(R.id.glue_context_menu_overflow_item);
            }
            this.overflowAdded = true;
        }
        // The entry returned by addItem is wrapped, so setAction and setEnabled write straight
        // into the model.
        ViewModelMenuItem viewModelMenuItem = new ViewModelMenuItem(this.viewModel.addItem(menuItemId, title));
        // A later item with the same id replaces this wrapper in the map.
        this.items.put(menuItemId, viewModelMenuItem);
        return viewModelMenuItem;
    }

    @Override
    public final void setTitle(String title) {
        this.viewModel.setTitle(title);
    }

    @Override
    public final void setHeader(String imageUrl, SpotifyIconV2 fallback, boolean rounded) {
        this.viewModel.setImageUri(ImageUris.parse(imageUrl));
        // The fallback icon is written straight into the header field, unlike the other values,
        // which go through setters.
        this.viewModel.header.placeholderIcon = fallback;
        this.viewModel.setImageRounded(rounded);
    }

    @Override
    public final void setHeader(String imageUrl, SpotifyIconV2 fallback, boolean rounded, boolean topFadeEnabled) {
        setHeader(imageUrl, fallback, rounded);
        // A false flag leaves headerViewType as it was instead of resetting it.
        if (topFadeEnabled) {
            this.viewModel.headerViewType = HeaderViewType.TOP_FADE;
        }
    }

    @Override
    public final ContextMenuItemBuilder addAction(int menuItemId, int titleId) {
        return addAction(menuItemId, this.context.getString(titleId));
    }

    @Override
    public final ContextMenuItemBuilder addAction(int menuItemId, CharSequence title) {
        ActionMenuItemBuilder create = ActionMenuItemBuilder.create(this.menu, menuItemId, title, this.itemViewFactory);
        this.items.put(menuItemId, create);
        return create;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.viewModel.setSubtitle(subtitle);
    }

    @Override
    public final void setFooter(String footer) {
        this.viewModel.setFooter(footer);
    }
}
