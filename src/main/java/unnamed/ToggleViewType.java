/*
 * Marker view type bound to ArtistCardHolder; it has no members.
 */
package unnamed;

public final class ToggleViewType extends ViewTypeBase<ArtistCardHolder> {
}
