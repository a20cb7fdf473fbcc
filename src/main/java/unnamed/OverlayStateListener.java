package unnamed;

/** Follows the line the lyrics scroller has reached (index into the track's lines). */
public interface OverlayStateListener {
    void onPositionChanged(int position);
}
