/*
 * Marker view type for the context menu header, bound to RowViewBinder.
 */
package unnamed;

public final class ContextMenuHeaderType extends ViewTypeBase<RowViewBinder> {
}
