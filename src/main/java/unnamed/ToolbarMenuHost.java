/*
 * Implemented by ToolbarMenuController; ToolbarController calls setShowBack at setup and
 * populateMenu from a posted runnable.
 */
package unnamed;

public interface ToolbarMenuHost {
    void populateMenu();

    void setShowBack(boolean z);
}
