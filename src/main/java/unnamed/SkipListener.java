/*
 * Listener that NowPlayingBar notifies of previous and next presses.
 */
package unnamed;

public interface SkipListener {
    void onSkipPrevious();
    void onSkipNext();
}
