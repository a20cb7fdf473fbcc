/*
 * Listener for swipe start, a completed swipe with its direction, cancellation and taps; only
 * cancellation has a default body.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler;

public interface SwipeListener {
    void onSwipeStart();

    void onSwiped(CardInteractionHandler.SwipeDirection direction);

    default void onSwipeCancel() {
    }

    void onTap();
}
