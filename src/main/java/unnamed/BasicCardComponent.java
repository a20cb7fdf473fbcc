/*
 * Plain glue card binder: it creates a Card through the card factory and adds nothing of its own
 * to binding, so the image, text layout, click and long-click handling all come from
 * GlueCardComponent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.android.glue.components.card.Card;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

public final class BasicCardComponent extends GlueCardComponent<Card> {

    public BasicCardComponent(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate, Card.class);
    }

    @Override
    protected final Card createGlueView(Context context, ViewGroup parent) {
        return ViewHolders.cards().createCard(context);
    }

    @Override
    protected final void bindCard(Card cardView, HubsComponentModel hubsModel, BinderConfig binderConfig, StateBinder interactionHandler) {
        // Delegates unchanged to the base binding.
        super.bindCard(cardView, hubsModel, binderConfig, interactionHandler);
    }
}
