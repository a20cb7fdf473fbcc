/*
 * View side of the context-menu control; the presenter switches whether it is enabled.
 */
package unnamed;

public interface ContextMenuView {
    void setEnabled(boolean enabled);
}
