/*
 * Binds an icon card with a background image, a click, a title, an optional icon resolved by name,
 * and rounded corners unless the model asks for the standard variant. Unlike the GlueCardComponent
 * cards, it binds no text layout and no long click.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueImageConfig;

import java.util.EnumSet;

public final class IconCardComponent extends GlueViewBinder<IconCard> {

    private final HubsGlueImageDelegate imageDelegate;

    public IconCardComponent(HubsGlueImageDelegate imageDelegate) {
        super(EnumSet.of(Trait.a, Trait.c), IconCard.class);
        this.imageDelegate = Preconditions2.checkNotNull(imageDelegate);
    }

    @Override
    protected final IconCard createGlueView(Context context, ViewGroup parent) {
        ViewHolders.iconCards();
        return IconCards.create(context, parent);
    }

    @Override
    protected final void bindCard(IconCard iconCard,
                                  HubsComponentModel hubsModel,
                                  BinderConfig binderConfig,
                                  StateBinder interactionHandler) {
        // The background image is loaded, not the main image the other cards use.
        imageDelegate.loadImage(iconCard.getImageView(),
                hubsModel.images().background(),
                HubsGlueImageConfig.b);

        HubsClickHelper.bindClick(binderConfig, iconCard.D_(), hubsModel);

        iconCard.setTitle(hubsModel.text().title());

        String icon = hubsModel.images().icon();

        // setIcon is called only for a non-empty name; a name the factory cannot resolve falls
        // back to SpotifyIconV2.ci.
        if (!TextUtils.isEmpty(icon)) {
            iconCard.setIcon(IconFactory.instance().resolve(icon).or(SpotifyIconV2.ci));
        }

        // "glue:variant" defaults to "rounded", so only the exact value "standard" turns rounding
        // off; any other value, or none, keeps the card rounded.
        iconCard.setRounded(!TextUtils.equals(hubsModel.custom().string("glue:variant", "rounded"), "standard"));
    }
}
