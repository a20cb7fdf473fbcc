/*
 * Callbacks the swipe screen fires for its dislike, like, retry and skip controls.
 */
package unnamed;

public interface SwipeActionListener {
    void onDislikeClicked();

    void onLikeClicked();

    void onRetryClicked();

    void onSkipClicked();
}
