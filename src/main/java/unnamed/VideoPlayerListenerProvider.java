/*
 * Supplies a VideoPlayerListener through a single getter.
 */
package unnamed;

public interface VideoPlayerListenerProvider {
    VideoPlayerListener getListener();
}
