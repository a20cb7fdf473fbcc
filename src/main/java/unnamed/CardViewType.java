/*
 * Marker view type bound to CardViewBinder; it has no members.
 */
package unnamed;

public final class CardViewType extends ViewTypeBase<CardViewBinder> {
}
