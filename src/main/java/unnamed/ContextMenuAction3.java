/*
 * Single action that opens a context menu; ContextMenuPresenter2 implements it.
 */
package unnamed;

public interface ContextMenuAction3 {
    void showContextMenu();
}
