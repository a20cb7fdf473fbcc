/*
 * Image-and-text card: its row view comes from the card factory, the base binds the image, text
 * layout and clicks, and then the title and subtitle are set.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/**
 * Card that shows a title and a subtitle
 */
public final class ImageTextCardComponent extends GlueCardComponent<RowHolder> {

    public ImageTextCardComponent(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate, RowHolder.class);
    }

    @Override
    protected final RowHolder createGlueView(Context context, ViewGroup parent) {
        return ViewHolders.cards().createImageTextCard(context);
    }

    @Override
    protected void bindCard(RowHolder cardView, HubsComponentModel hubsModel, BinderConfig binderConfig, StateBinder interactionHandler) {
        // The base binding runs first; the two texts then come from CardTexts.
        super.bindCard(cardView, hubsModel, binderConfig, interactionHandler);
        cardView.setTitle(CardTexts.title(hubsModel));
        cardView.setSubtitle(CardTexts.subtitle(hubsModel));
    }
}
