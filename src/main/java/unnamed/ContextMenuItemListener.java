/*
 * Receives the item whose row was tapped; ContextMenuItem3.performClick makes the call.
 */
package unnamed;

public interface ContextMenuItemListener {
    void onItemClick(ContextMenuItem3 item);
}
