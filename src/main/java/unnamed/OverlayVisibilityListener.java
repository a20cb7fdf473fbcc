/*
 * Callback for requesting the fullscreen overlay; LyricsCardPresenter implements it by calling
 * scheduleOverlay(0, 500L).
 */
package unnamed;

public interface OverlayVisibilityListener {
    void scheduleOverlay();
}
