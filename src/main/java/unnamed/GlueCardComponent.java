/*
 * Shared base for the glue card binders. It fixes the traits to a and c and keeps the required
 * image delegate. Its bindCard loads the main image, picks a text layout from the model's custom
 * data and binds click events, plus a long click when the model declares one. The subclasses shown
 * create their own view and call super.bindCard before setting their texts.
 */
package unnamed;

import com.spotify.android.glue.components.card.Card;
import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard.Settings.TextLayout;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;

import java.util.EnumSet;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;

public abstract class GlueCardComponent<C extends Card> extends GlueViewBinder<C> {

    private final HubsGlueImageDelegate imageDelegate;

    GlueCardComponent(HubsGlueImageDelegate imageDelegate, Class<C> clazz) {
        super(EnumSet.of(Trait.a, Trait.c), clazz);
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    protected void bindCard(C card,
                            HubsComponentModel hubsModel,
                            BinderConfig binderConfig,
                            StateBinder stateBinder) {
        CardImages.load(imageDelegate,
                card.getImageView(),
                hubsModel.images().main(),
                null,
                HubsGlueImageConfig.b);


        // The "textLayout" entry may hold an enum value, its string key, or nothing.
        Object lay = hubsModel.custom().get("textLayout");
        HubsGlueCard.Settings.TextLayout textLayout;

        if (lay instanceof HubsGlueCard.Settings.TextLayout) {
            textLayout = (HubsGlueCard.Settings.TextLayout) lay;
        } else if (lay instanceof String) {
            // Strings are matched by key through the shared lookup, and an unknown string falls
            // back to layout a instead of failing.
            textLayout = TextLayoutHolder.textLayoutCache.parse(lay.toString()).or(HubsGlueCard.Settings.TextLayout.a);
        } else {
            // A missing value or a value of any other type also gives layout a.
            textLayout = HubsGlueCard.Settings.TextLayout.a;
        }

        card.setTextLayout(textLayout.mImplementation);

        // The reset runs before both event bindings below, so whatever it clears on this view
        // cannot undo them.
        EventLogging.reset(card.D_());
        HubsClickHelper.bindClick(binderConfig, card.D_(), hubsModel);

        // Long click is bound only when the model declares a "longClick" event; otherwise the card
        // gets the click binding alone.
        if (hubsModel.events().containsKey("longClick")) {
            EventLogging.builder(binderConfig.events)
                    .event("longClick")
                    .model(hubsModel)
                    .view(card.D_())
                    .bind();
        }
    }
}
