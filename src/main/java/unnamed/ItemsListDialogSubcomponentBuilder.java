package unnamed;

/**
 * Adds nothing to pqd beyond binding it to ItemsListDialogFragment.
 */
public abstract class ItemsListDialogSubcomponentBuilder extends pqd<ItemsListDialogFragment> {
}
