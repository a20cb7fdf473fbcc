/*
 * Builds the toolbar menu the way an options menu is built, but into a new ToolbarMenu. The
 * constructor installs a MenuWindowCallback on the window; populateMenu runs onCreatePanelMenu and
 * onPreparePanel through it and then lays the result out on the toolbar. Hidden items are dropped,
 * non-action items become toolbar menu entries, action items become side views, and one fixed id
 * is held back and added last.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.view.ViewGroup;

import com.spotify.android.glue.components.toolbar.ToolbarSide;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.widget.internal.StateListAnimatorImageButton;
import com.spotify.instrumentation.InteractionIntent;
import com.spotify.instrumentation.ItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class ToolbarMenuController implements ToolbarMenuHost {
    // Action items with these ids are placed on the start side of the toolbar
    private static final Set<Integer> START_SIDE_ITEM_IDS = CollectionUtils.setOf(new Integer[]{Integer.valueOf(R.id.allboarding_next_text)});
    private final HeaderProgressListener toolbar;
    private final MenuWindowCallback windowCallback;
    private ImageButton backButton;
    private boolean showBack;
    /**
     * Set by MenuWindowCallback after a successful prepare; this class never reads it.
     */
    boolean menuPrepared;

    private final View.OnClickListener backClickListener;

    public ToolbarMenuController(HeaderProgressListener toolbar, Window window, View.OnClickListener backClickListener) {
        this.toolbar = toolbar;

        Window.Callback callback = window.getCallback();
        // check if the window callback is already wrapped by us
        if (callback instanceof MenuWindowCallback) {
            this.windowCallback = (MenuWindowCallback) callback;
        } else {
            // When an existing wrapper is reused instead, its controller field still refers to the
            // controller that created it, so menuPrepared is set on that one.
            this.windowCallback = new MenuWindowCallback(this, callback);
        }
        // set the window callback and hook into it
        window.setCallback(this.windowCallback);

        this.backClickListener = backClickListener;
        Context context = this.toolbar.getView().getContext();
        this.backButton = new StateListAnimatorImageButton(context);
        final SpotifyIconDrawable spo = new SpotifyIconDrawable(context, SpotifyIcon.BACK);
        spo.setIconSize((float) context.getResources().getDimensionPixelSize(R.dimen.glue_image_standard_large));
        this.backButton.setImageDrawable(spo);
        ViewSupport.setBackground((View) this.backButton, (Drawable) null);
        this.backButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The back button is built once and reused on every populate; showBack decides whether it
        // is attached.
        this.backButton.setOnClickListener(this.backClickListener);

        View toolbarView = this.toolbar.getView();
        Assertions.checkNotNull(toolbarView);
        Assertions.checkNotNull("toolbar");
        toolbarView.setTag(R.id.glue_viewuri_tag, "toolbar");
    }

    /**
     * Both toolbar sides are cleared first, so each call rebuilds the toolbar from scratch. Order:
     * overflow entries, the back button if shown, action items from last to first, then the
     * held-back item. Example: visible action items A, B, C are added as C, B, A.
     */
    @SuppressLint("RestrictedApi")
    private void populate(Context context, ToolbarMenu toolbarMenu) {
        MenuItem pinnedItem = null;
        MenuItemViewFactory toolbarMenuItemFactory = new ToolbarMenuItemFactory(context, toolbarMenu);
        List<MenuItem> overflowItems = new ArrayList<>();
        List<MenuItem> actionItems = new ArrayList<>();
        for (int i = 0; i < toolbarMenu.size(); i++) {
            MenuItem menuItem = toolbarMenu.getItem(i);
            if (!menuItem.isVisible()) {
                continue;
            }
            // Each visible item must be a ToolbarMenuItem, or this cast throws ClassCastException.
            ToolbarMenuItem toolbarMenuItem = (ToolbarMenuItem) menuItem;
            if (!toolbarMenuItem.isActionButton()) {
                overflowItems.add(toolbarMenuItem);
            } else if (toolbarMenuItem.getItemId() == 2131951641) {
                pinnedItem = toolbarMenuItem;
            } else {
                actionItems.add(toolbarMenuItem);
            }
        }
        this.toolbar.clearSide(ToolbarSide.END);
        this.toolbar.clearSide(ToolbarSide.START);
        if (!overflowItems.isEmpty()) {
            for (MenuItem overflowItem : overflowItems) {
                this.toolbar.addMenuItem(overflowItem);
            }
        }
        if (this.showBack) {
            this.toolbar.addSideView(ToolbarSide.START, this.backButton, 2131952088);
            InteractionLogger.log(this.backButton, InteractionBuilder.getInstance().newInteraction().itemType(ItemType.BUTTON).itemName("back"), InteractionIntent.NAVIGATE_BACK);
        }

        View menuView = this.toolbar.getNavigationView();
        if (menuView != null) {
            logMenuClicks(menuView);
        }
        for (int size = actionItems.size() - 1; size >= 0; size--) {
            MenuItem menuItem = actionItems.get(size);
            View actionView = menuItem.getActionView();
            // Ids listed in START_SIDE_ITEM_IDS go to the start side, all others to the end.
            ToolbarSide toolbarSide = START_SIDE_ITEM_IDS.contains(menuItem.getItemId()) ? ToolbarSide.START : ToolbarSide.END;
            if (actionView != null) {
                this.toolbar.addSideView(toolbarSide, actionView, menuItem.getItemId());
                // ViewModelContextMenu gives its overflow entry's action view this id, so that
                // view gets the context-menu open logging.
                if (actionView.getId() == R.id.glue_context_menu_overflow_item) {
                    logMenuClicks(actionView);
                }
            } else {
                // With no action view, a factory attached to the item through MenuItemViews takes
                // precedence over the local ToolbarMenuItemFactory.
                this.toolbar.addSideView(toolbarSide, (MenuItemViews.getFactory(menuItem) != null ? MenuItemViews.getFactory(menuItem) : toolbarMenuItemFactory).createItemView(menuItem), menuItem.getItemId());
            }
        }
        if (pinnedItem != null) {
            ToolbarSide toolbarSide2 = START_SIDE_ITEM_IDS.contains(pinnedItem.getItemId()) ? ToolbarSide.START : ToolbarSide.END;
            // Its action view is passed as is; unlike the loop above, there is no factory
            // fallback.
            this.toolbar.addSideView(toolbarSide2, pinnedItem.getActionView(), pinnedItem.getItemId());
        }
    }

    private static void logMenuClicks(View view) {
        InteractionLogger.log(view, InteractionBuilder.getInstance().newInteraction().itemType(ItemType.BUTTON).itemName("menu"), InteractionIntent.OPEN_CONTEXT_MENU);
    }

    /**
     * Item updates stay suspended while both callbacks run with feature id 0, the value of
     * Window.FEATURE_OPTIONS_PANEL, and the menu is emptied if either returns false. populate runs
     * in the finally block, so the toolbar is rebuilt, possibly with no items, even when a
     * callback throws.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public final void populateMenu() {
        Context context = this.toolbar.getView().getContext();
        ToolbarMenu toolbarMenu = new ToolbarMenu(context);
        toolbarMenu.suspendItemUpdates();
        try {
            toolbarMenu.clear();
            if (!this.windowCallback.onCreatePanelMenu(0, toolbarMenu) || !this.windowCallback.onPreparePanel(0, null, toolbarMenu)) {
                toolbarMenu.clear();
            }
        } finally {
            toolbarMenu.resumeItemUpdates();
            populate(context, toolbarMenu);
        }
    }

    @Override
    public final void setShowBack(boolean showBack) {
        // Takes effect at the next populate and does not rebuild the toolbar by itself.
        this.showBack = showBack;
    }
}
