/*
 * Marker view type for context menu rows, bound to RowViewBinder.
 */
package unnamed;

public final class ContextMenuRowType extends ViewTypeBase<RowViewBinder> {}
