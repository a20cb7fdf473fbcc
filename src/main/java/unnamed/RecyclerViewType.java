/*
 * Marker view type bound to ContentViewHolder; it has no members.
 */
package unnamed;

public final class RecyclerViewType extends ViewTypeBase<ContentViewHolder> {
}
