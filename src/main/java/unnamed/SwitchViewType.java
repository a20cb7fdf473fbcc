/*
 * Marker view type bound to SwitchViewBinder; it has no members.
 */
package unnamed;

public final class SwitchViewType extends ViewTypeBase<SwitchViewBinder> {
}
