/*
 * Text card: created from the card factory, bound by the GlueCardComponent base for image, text
 * layout and clicks, and then given the model's title.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/**
 * Similar to the Basic Card, a special case that also shows a title
 */
public final class TextCardComponent extends GlueCardComponent<TextCard> {

    public TextCardComponent(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate, TextCard.class);
    }

    @Override
    protected final TextCard createGlueView(Context context, ViewGroup parent) {
        return ViewHolders.cards().createTextCard(context);
    }

    @Override
    protected void bindCard(TextCard cardView, HubsComponentModel hubsModel, BinderConfig binderConfig, StateBinder interactionHandler) {
        super.bindCard(cardView, hubsModel, binderConfig, interactionHandler);
        // Only the title is set; this card binds no subtitle.
        cardView.setTitle(CardTexts.title(hubsModel));
    }
}
