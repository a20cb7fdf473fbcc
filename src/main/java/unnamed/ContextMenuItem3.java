/*
 * Holds one menu entry: its id, label, icon, enabled and selected flags, and an optional click
 * listener. ContextMenuPresenter renders each item as a row and calls performClick when the row is
 * tapped.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ContextMenuItem3 {
    /**
     * Items start enabled, so their rows are clickable unless this flag is cleared.
     */
    public boolean enabled = true;
    public int id;
    public Drawable icon;
    public ContextMenuItemListener listener;
    public boolean selected;
    public CharSequence text;

    public ContextMenuItem3() {
        super();
    }

    public ContextMenuItem3(int id, CharSequence text) {
        super();
        this.id = id;
        this.text = text;
    }

    public final void performClick() {
        // With no listener the click does nothing, but ItemClickListener still calls
        // callbacks.execute afterwards.
        if (this.listener != null) {
            this.listener.onItemClick(this);
        }
    }

    @Override
    public final boolean equals(Object rhs) {
        // Equality compares only id, enabled and text, so two items that differ only in icon,
        // listener or selected are equal.
        if (this != rhs) {
            if (rhs == null || this.getClass() != rhs.getClass()) {
                return false;
            }
            ContextMenuItem3 other = (ContextMenuItem3) rhs;
            if (this.id != other.id) {
                return false;
            }
            if (this.enabled != other.enabled) {
                return false;
            }
            if (this.text != null ? !this.text.equals(other.text) : other.text != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if ((this.enabled ? 1 : 0) != 0) {
            i = 1;
        } else {
            i = 0;
        }
        // Example: id 2, text null and enabled true give ((0 + 62) * 31 + 1) * 31 = 59613.
        return (((this.text != null ? this.text.hashCode() : 0) + this.id * 31) * 31 + i) * 31;
    }
}
