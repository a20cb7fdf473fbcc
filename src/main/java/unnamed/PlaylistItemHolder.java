package unnamed;

/**
 * Adds nothing to ArtistCardHolder; serves as the holder class token for artwork rows.
 */
public interface PlaylistItemHolder extends ArtistCardHolder {
}
