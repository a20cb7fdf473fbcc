/*
 * Binds card views so that touches go through a cached gesture listener and focus changes are
 * reported as events. Each bind reuses or creates the CardGestureListener stored on the view,
 * points it at the model's current target, and installs or clears a focus listener depending on
 * whether the model declares focus events. Because of this, a recycled view does not keep
 * listeners from a previously bound model.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.util.Assertion;

import java.util.Map;

public final class CardEventBinder extends BaseComponentBinder {
    @Override
    public final void bind(int n, View view, final HubsComponentModel hubsComponentModel, BinderConfig binderConfig) {
        super.bind(n, view, hubsComponentModel, binderConfig);
        if (view.isClickable()) {
            CardGestureListener cardGestureListener;
            // The listener is cached in a view tag, so rebinding a recycled view reuses it instead
            // of allocating a new one.
            final Object tag = view.getTag(2131951719);
            if (tag instanceof CardGestureListener) {
                cardGestureListener = (CardGestureListener)tag;
            }
            else {
                cardGestureListener = new CardGestureListener(view, binderConfig.dispatcher, (byte)0);
                view.setTag(2131951719, (Object)cardGestureListener);
            }
            // Refreshed on every bind because the cached listener may still hold the target of the
            // previously bound model.
            cardGestureListener.target = hubsComponentModel.target();
            view.setOnTouchListener((View.OnTouchListener)cardGestureListener);
        }
        else {
            // Clearing matters for recycled views that were clickable under a previous model.
            view.setOnTouchListener((View.OnTouchListener)null);
        }
        final EventSender events = binderConfig.events;
        // Stays null when neither focus event is declared, so setOnFocusChangeListener below
        // removes any earlier listener.
        View.OnFocusChangeListener onFocusChangeListener = null;
        if (hubsComponentModel.events().containsKey("focusGained") || hubsComponentModel.events().containsKey("focusLost")) {
            onFocusChangeListener = new View.OnFocusChangeListener() {
                public final void onFocusChange(final View view, final boolean b) {
                    final ViewParent parent = view.getParent();
                    final int n = -1;
                    int n2;
                    if (parent instanceof RecyclerView) {
                        n2 = HubsAdapter.asHubsViewHolder(((RecyclerView)parent).getChildViewHolder(view)).getPosition();
                    }
                    else {
                        Assertion.fail("Could not extract card position");
                        n2 = n;
                    }
                    final ViewParent parent2 = view.getParent();
                    int n3;
                    if (parent2 != null && parent2.getParent() instanceof RecyclerView) {
                        // The shelf's position is the position of the card's parent within the outer list.
                        n3 = HubsAdapter.asHubsViewHolder(((RecyclerView)parent2.getParent()).getChildViewHolder((View)parent2)).getPosition();
                    }
                    else {
                        Assertion.fail("Could not extract shelf position");
                        n3 = n;
                    }
                    // Example: a card at index 2 inside a shelf at index 5 yields position 2 and
                    // parentPosition 5; either value is -1 when its RecyclerView was not found.
                    final Map eventData = ImmutableMap.of("position", (java.lang.Object)n2, "parentPosition", (java.lang.Object)n3);
                    if (b && hubsComponentModel.events().containsKey("focusGained")) {
                        events.send(CommandCallback.create("focusGained", hubsComponentModel, eventData));
                    }
                    else if (!b && hubsComponentModel.events().containsKey("focusLost")) {
                        events.send(CommandCallback.create("focusLost", hubsComponentModel, eventData));
                    }
                }
            };
        }
        view.setOnFocusChangeListener(onFocusChangeListener);
    }
}
