/*
 * Builds a regular glue card from a glue card item, using the shared text-card conversion of
 * image, link and full text.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;

public final class GlueCardComponentFactory extends TextCardComponentFactory<GlueCardItem> {
    public GlueCardComponentFactory(GlueCardItem card) {
        super(card);
    }

    @Override
    ComponentIdentifier getComponentType() {
        return HubsGlueCard.REGULAR;
    }
}
