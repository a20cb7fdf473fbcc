/*
 * Holds one shared EnumLookup over the image style enum, built once when the class loads, and
 * hands it out as a raw EnumLookup.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings.Style;
import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;

/**
 * Holds the image style type
 */
public final class ImageStyleHolder {

    private static final EnumLookup<HubsGlueImageSettings.Style> styleType = EnumLookup.of(HubsGlueImageSettings.Style.class);

    public static EnumLookup getStyleType() {
        return styleType;
    }
}
