package unnamed;

/**
 * A carousel page that hears its own life: attached to the screen, detached, recycled, and its
 * track ready to play.
 */
public interface CarouselItemListener {
    void attach();

    void onDetach();

    void onRecycle();

    void onPlaybackReady();
}
