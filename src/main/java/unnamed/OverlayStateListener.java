package unnamed;

/** Follows the playback position (ms) of the playing track. */
public interface OverlayStateListener {
    void onPositionChanged(int position);
}
