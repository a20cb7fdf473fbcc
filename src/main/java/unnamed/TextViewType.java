/*
 * Marker view type bound to RowHolder; it has no members.
 */
package unnamed;

public final class TextViewType extends ViewTypeBase<RowHolder> {
}
