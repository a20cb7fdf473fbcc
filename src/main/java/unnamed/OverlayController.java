package unnamed;

import rx.Observable;

/**
 * A now playing card that can open a full-screen overlay and page between its inner cards. While
 * a listener is registered, scheduleOverlay(OVERLAY_SHOW, delay) calls its onComplete() (Callback)
 * after delay ms unless a later scheduleOverlay(OVERLAY_CANCEL, ...) or unregister comes first.
 */
public interface OverlayController {
    int OVERLAY_SHOW = 0;
    int OVERLAY_CANCEL = 1;

    void register(Object listener);

    void unregister(Object listener);

    void scheduleOverlay(int action, long delayMillis);

    /** The inner card changes, the current one first. */
    Observable<CardChangedEvent> cardEvents();

    void showCard(int index);

    int getCurrentCardIndex();
}
