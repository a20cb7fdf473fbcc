package unnamed;

/**
 * Declares nothing of its own; all members come from pqc.
 */
public interface ItemsListDialogSubcomponent extends pqc<ItemsListDialogFragment> {
}
