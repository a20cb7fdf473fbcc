package unnamed;

/** Makes the context menu for an item of a list (or for the page itself). */
public interface ItemListener<T> {
    ContextMenu createContextMenu(T item);
}
