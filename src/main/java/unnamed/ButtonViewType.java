/*
 * Marker view type bound to ButtonViewBinder; it has no members.
 */
package unnamed;

public final class ButtonViewType extends ViewTypeBase<ButtonViewBinder> {
}
