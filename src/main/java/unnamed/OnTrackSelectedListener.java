/*
 * Callback receiving the Playlist2 item clicked in SuggestedTrackAdapter.
 */
package unnamed;

public interface OnTrackSelectedListener {
    void onTrackSelected(Playlist2 track);
}
