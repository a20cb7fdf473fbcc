/*
 * Implements Android's Menu over an ordered list of ToolbarMenuItem objects shown by a toolbar.
 * Adding, removing and clearing items, plus title, icon, visibility and enabled changes reported
 * by ToolbarMenuItem, all go through onItemsChanged. That method either runs the change listener
 * or, while updates are suspended, only notes that a change happened, so resumeItemUpdates fires
 * the listener once for any number of changes. Sub menus are rejected; shortcuts, intent options
 * and qwerty mode are accepted but do nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The menu a screen fills for the toolbar (see ToolbarMenuConfigurable): its items in order.
 * While updates are suspended (between suspendItemUpdates and resumeItemUpdates) changes to the
 * items are only collected; the listener hears of them once updates resume.
 */
public class ToolbarMenu implements Menu {
    private final Context context;
    private final List<ToolbarMenuItem> items = new ArrayList<ToolbarMenuItem>();
    private Runnable changeListener;
    /**
     * These two flags together fold many changes into a single listener call.
     */
    private boolean suspended;
    private boolean changedWhileSuspended;

    public ToolbarMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Told when items are added, removed or changed. */
    public void setChangeListener(Runnable listener) {
        changeListener = listener;
    }

    public void suspendItemUpdates() {
        suspended = true;
    }

    public void resumeItemUpdates() {
        suspended = false;
        // Notifies only if something changed while suspended, so a suspend and resume with no
        // change in between is silent.
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            onItemsChanged();
        }
    }

    void onItemsChanged() {
        // Example: suspend, add two items, remove one, resume; the listener runs once, at resume.
        if (suspended) {
            changedWhileSuspended = true;
        } else if (changeListener != null) {
            changeListener.run();
        }
    }

    public ToolbarMenuItem addItem(int id, CharSequence title) {
        // The order is the current item count, so items added this way get 0, 1, 2 and so on in
        // the sequence they were added, with group NONE.
        ToolbarMenuItem item = new ToolbarMenuItem(this, NONE, id, items.size(), title);
        items.add(item);
        onItemsChanged();
        return item;
    }

    public ToolbarMenuItem addItem(int id, int titleRes) {
        return addItem(id, context.getString(titleRes));
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addItem(NONE, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addItem(NONE, titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        // Appends at the end whatever order is given; the order is only stored on the item, and
        // the list is never sorted by it.
        ToolbarMenuItem item = new ToolbarMenuItem(this, groupId, itemId, order, title);
        items.add(item);
        onItemsChanged();
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        // All four sub menu variants throw, matching ToolbarMenuItem.hasSubMenu, which is always
        // false.
        throw new UnsupportedOperationException("Toolbar menus have no sub menus");
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        throw new UnsupportedOperationException("Toolbar menus have no sub menus");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException("Toolbar menus have no sub menus");
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException("Toolbar menus have no sub menus");
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
                                Intent intent, int flags, MenuItem[] outSpecificItems) {
        // Adds no intent items and reports zero added.
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // Removes every item with this id, not just the first. The listener is told even when
        // nothing matched.
        Iterator<ToolbarMenuItem> it = items.iterator();
        while (it.hasNext()) {
            if (it.next().getItemId() == id) {
                it.remove();
            }
        }
        onItemsChanged();
    }

    @Override
    public void removeGroup(int groupId) {
        Iterator<ToolbarMenuItem> it = items.iterator();
        while (it.hasNext()) {
            if (it.next().getGroupId() == groupId) {
                it.remove();
            }
        }
        onItemsChanged();
    }

    @Override
    public void clear() {
        items.clear();
        onItemsChanged();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // The exclusive flag is ignored. setCheckable does not notify the listener, unlike the
        // visible and enabled variants below, which notify once per matching item.
        for (ToolbarMenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (ToolbarMenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (ToolbarMenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        for (ToolbarMenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // Returns the first item with the id in list order, or null. Items added with add(title)
        // all share the id NONE, so only the first of them can be found this way.
        for (ToolbarMenuItem item : items) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        // The index is the list position, i.e. the order items were added after any removals. An
        // index out of range throws IndexOutOfBoundsException from the list.
        return items.get(index);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        // Runs the item through ToolbarMenuItem.invoke. The result is false for an unknown id, a
        // disabled item, or an item with nothing to run; flags are ignored.
        MenuItem item = findItem(id);
        return item instanceof ToolbarMenuItem && ((ToolbarMenuItem) item).invoke();
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }
}
