/*
 * Marker view type bound to SpinnerViewBinder; it has no members.
 */
package unnamed;

public final class SpinnerViewType extends ViewTypeBase<SpinnerViewBinder> {}
