package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard.Settings.TextLayout;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;

/**
 * Holds the lookup of text layout types
 */
public final class TextLayoutHolder {

    /* package */ static final EnumLookup<HubsGlueCard.Settings.TextLayout> textLayoutCache = EnumLookup.of(HubsGlueCard.Settings.TextLayout.class, new KeyFunction() {
        // Each text layout is keyed by the value HubsGlueCard.Settings.TextLayout.a returns for
        // it, and parse matches strings against those keys.
        @Override
        public final Object apply(Object textLayout) {
            return HubsGlueCard.Settings.TextLayout.keyOf((HubsGlueCard.Settings.TextLayout) textLayout);
        }
    });
}
