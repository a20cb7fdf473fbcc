/*
 * Implemented by a page that fills a context menu; ContextMenus calls bindContextMenu after
 * clearing the menu.
 */
package unnamed;

public interface ContextMenuProvider extends FeatureContext {
    void bindContextMenu(ContextMenuBuilder contextMenuBuilder);
}
