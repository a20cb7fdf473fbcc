package unnamed;

/** A page with a play (shuffle play) button the playback controller keeps up to date. */
public interface PlaybackControllerView {
    /** The page redraws its play button from the controller's state. */
    default void updateShufflePlayButton() {
    }
}
