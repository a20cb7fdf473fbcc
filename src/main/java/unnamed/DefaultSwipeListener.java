/*
 * Empty-bodied SwipeListener that subclasses extend to override only the callbacks they need.
 * onTap is final, so a subclass cannot add tap handling.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler;

public class DefaultSwipeListener implements SwipeListener {
    @Override
    public void onSwipeStart() {
    }

    @Override
    public void onSwiped(CardInteractionHandler.SwipeDirection direction) {
    }

    @Override
    public void onSwipeCancel() {
    }

    @Override
    public final void onTap() {
    }
}
