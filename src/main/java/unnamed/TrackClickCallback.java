/*
 * Receives the Playlist2 entry whose row was tapped in the adapter.
 */
package unnamed;

public interface TrackClickCallback {
    void onTrackClicked(Playlist2 playlist2);
}
