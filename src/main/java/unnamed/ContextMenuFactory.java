package unnamed;

/**
 * Makes the context menu for an item (the item is the menu's context, e.g. a PlayerTrack).
 */
public interface ContextMenuFactory extends ItemListener<Object> {
    ContextMenu createMenu(Object context);

    @Override
    default ContextMenu createContextMenu(Object item) {
        return createMenu(item);
    }
}
