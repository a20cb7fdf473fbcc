/*
 * Handle for one plain menu entry; both implementations return the item itself from setAction.
 */
package unnamed;

public interface ContextMenuItem {
    ContextMenuItem setAction(Runnable runnable);

    void setEnabled(boolean z);
}
