package unnamed;

/**
 * Receives the thumb state of the playing track.
 */
public interface ThumbStateListener {
    void onThumbStateChanged(ThumbStateEvent event);
}
