package unnamed;

/**
 * Makes the context menu for an item (the item is the menu's context, e.g. a PlayerTrack).
 */
public interface ContextMenuFactory {
    ContextMenu createMenu(Object context);
}
