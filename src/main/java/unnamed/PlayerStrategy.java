package unnamed;

/**
 * Common interface to start playback of the auto trial content.
 */
public interface PlayerStrategy {

    /**
     * An implementation may return without playing, for example when its context is gone.
     */
    void play();
}
