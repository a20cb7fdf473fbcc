/*
 * Receives drag start and end, swipe dismissals and confirmed taps.
 */
package unnamed;

interface SwipeDismissCallback {
    void onDragStarted();
    void onDragEnded();
    void onSwipeDismissed();
    void onTapped();
}
