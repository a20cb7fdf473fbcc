package unnamed;

/** The row a playlist item is bound into: a two-line row with an image (GlueRowView is one). */
public interface PlaylistItemRow extends TwoLineRowBinder, ImageHolder2 {
}
