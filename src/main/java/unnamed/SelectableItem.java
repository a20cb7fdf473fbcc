package unnamed;

/**
 * An item that can be selected and deselected in a list.
 */
public interface SelectableItem {
}
