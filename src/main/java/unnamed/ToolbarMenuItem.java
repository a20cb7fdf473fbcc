/*
 * Implements Android's MenuItem as a holder of one item's id, group, order, title, icon, intent,
 * action view and flags, owned by a ToolbarMenu. Setters for title, icon, visibility and enabled
 * state report to the menu through onItemsChanged so the toolbar can update; the other setters
 * only store their value. invoke decides what a pick does, trying the click listener, then the
 * Runnable action, then the intent. Shortcut, action provider and action view expansion methods
 * keep nothing and return fixed defaults.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * An item of a toolbar menu: an id, a title, an icon and the action run when it is picked. An
 * item with an icon shows as an action button in the toolbar; one without goes to the overflow.
 */
public class ToolbarMenuItem implements MenuItem {
    private final ToolbarMenu menu;
    private final int itemId;
    private final int groupId;
    private final int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private Drawable icon;
    private Runnable action;
    private Intent intent;
    private View actionView;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean checkable;
    private boolean checked;
    /**
     * Null means no explicit setting; isActionButton then falls back to whether there is an icon
     * or an action view.
     */
    private Boolean actionButton;
    private OnMenuItemClickListener clickListener;
    /** Makes the item's view in the toolbar (see MenuItemViews.setFactory); null: the toolbar's own. */
    MenuItemViewFactory viewFactory;

    /**
     * ToolbarMenu builds items with this constructor, passing itself as the owner that changes are
     * reported to.
     */
    ToolbarMenuItem(ToolbarMenu menu, int groupId, int itemId, int order, CharSequence title) {
        this.menu = menu;
        this.groupId = groupId;
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    /** The action run when the item is picked. */
    public ToolbarMenuItem setAction(Runnable action) {
        this.action = action;
        return this;
    }

    /** Whether the item shows as a button in the toolbar: when set so, or else when it has an icon. */
    public boolean isActionButton() {
        // Example: with no explicit setting and an icon set, this is true;
        // setShowAsAction(SHOW_AS_ACTION_NEVER) stores false and overrides the icon.
        return actionButton != null ? actionButton : (icon != null || actionView != null);
    }

    public ToolbarMenuItem setActionButton(boolean actionButton) {
        this.actionButton = actionButton;
        return this;
    }

    /** Runs the item's listener, then its action, then its intent; returns whether any ran. */
    public boolean invoke() {
        // A disabled item does nothing and reports false, even when it has a listener.
        if (!enabled) {
            return false;
        }
        // A listener that returns false lets the pick fall through to the action and then to the
        // intent; one that returns true stops here.
        if (clickListener != null && clickListener.onMenuItemClick(this)) {
            return true;
        }
        if (action != null) {
            action.run();
            return true;
        }
        if (intent != null) {
            // Starts the intent from the menu's context. If that is not an activity context, the
            // intent needs FLAG_ACTIVITY_NEW_TASK.
            menu.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public int getItemId() {
        return itemId;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public ToolbarMenuItem setTitle(CharSequence title) {
        this.title = title;
        // Title, icon, visibility and enabled changes notify the menu because they change what the
        // toolbar shows. While the menu's updates are suspended, the notice is deferred.
        menu.onItemsChanged();
        return this;
    }

    @Override
    public ToolbarMenuItem setTitle(int title) {
        // The resource is resolved to a string at once, through the menu's context.
        return setTitle(menu.getContext().getString(title));
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        // Not reported to the menu, unlike setTitle.
        titleCondensed = title;
        return this;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // Falls back to the full title when no condensed title is set.
        return titleCondensed != null ? titleCondensed : title;
    }

    @Override
    public ToolbarMenuItem setIcon(Drawable icon) {
        this.icon = icon;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public ToolbarMenuItem setIcon(int iconRes) {
        // A resource id of zero clears the icon; any other id loads the drawable through the menu
        // context's resources.
        return setIcon(iconRes == 0 ? null : menu.getContext().getResources().getDrawable(iconRes));
    }

    @Override
    public Drawable getIcon() {
        return icon;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        // Shortcuts are not kept: the setters return the item unchanged and the getters return 0.
        return this;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return 0;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        // Checkable and checked are stored independently of each other and are not reported to the
        // menu.
        this.checkable = checkable;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        this.visible = visible;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        menu.onItemsChanged();
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public void setShowAsAction(int actionEnum) {
        // Either ALWAYS or IF_ROOM makes the item an action button; other flags alone, such as
        // NEVER or WITH_TEXT, store false. The stored value overrides the icon-based default in
        // isActionButton.
        actionButton = (actionEnum & SHOW_AS_ACTION_ALWAYS) != 0 || (actionEnum & SHOW_AS_ACTION_IF_ROOM) != 0;
    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        setShowAsAction(actionEnum);
        return this;
    }

    @Override
    public MenuItem setActionView(View view) {
        // An action view makes the item an action button by default, but setting one does not
        // notify the menu.
        actionView = view;
        return this;
    }

    @Override
    public MenuItem setActionView(int resId) {
        // Inflates with no parent, so the layout params of the layout's root are not applied.
        return setActionView(android.view.LayoutInflater.from(menu.getContext()).inflate(resId, null));
    }

    @Override
    public View getActionView() {
        return actionView;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        // Action providers are not supported: the provider is dropped and getActionProvider
        // returns null.
        return this;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        // Action views never expand or collapse here. These methods report false, and the expand
        // listener is not kept.
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener listener) {
        return this;
    }
}
