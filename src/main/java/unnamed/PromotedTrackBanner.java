/*
 * Banner operations: show a track's title, artist and artwork, and dismiss.
 */
package unnamed;

public interface PromotedTrackBanner {
    void setTitle(String title);

    void setArtist(String artist);

    void setArtwork(String artworkUrl);

    void dismiss();
}
