/*
 * Card with a title and one second line, taken from the subtitle or, when that is empty, from the
 * description.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

/**
 * Similar to image text card, but falls back to the description when the subtitle is empty
 */
public final class SubtitleCardComponent extends GlueCardComponent<RowHolder> {

    public SubtitleCardComponent(HubsGlueImageDelegate imageDelegate) {
        super(imageDelegate, RowHolder.class);
    }

    @Override
    protected final RowHolder createGlueView(Context context, ViewGroup parent) {
        return ViewHolders.cards().createSubtitleCard(context);
    }

    @Override
    protected void bindCard(RowHolder cardView, HubsComponentModel hubsModel, BinderConfig binderConfig, StateBinder interactionHandler) {
        // The base binding comes first, for the image, text layout and clicks.
        super.bindCard(cardView, hubsModel, binderConfig, interactionHandler);
        cardView.setTitle(CardTexts.title(hubsModel));
        CharSequence text2 = CardTexts.subtitle(hubsModel);
        // A null or empty subtitle falls back to the description, which may itself be empty. For
        // example, an empty subtitle with the description "Live" shows "Live".
        if (TextUtils.isEmpty(text2)) {
            text2 = CardTexts.description(hubsModel);
        }
        cardView.setSubtitle(text2);
    }
}
