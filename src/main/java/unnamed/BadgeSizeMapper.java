package unnamed;

import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate.ImageConfig.ImageSize;
import com.spotify.mobile.android.util.ui.BadgesFactory.BadgeSize;

/**
 * Translates an image size from the ImageSize enum to the corresponding
 * BadgeSize enum
 */
public final class BadgeSizeMapper {

    /**
     * Constant a maps to a and b maps to b. Every other ImageSize, including any added later,
     * becomes c. A null imageSize throws NullPointerException in the switch.
     */
    public static BadgeSize toBadgeSize(ImageSize imageSize) {
        switch(imageSize) {
            case a:
                return BadgeSize.a;
            case b:
                return BadgeSize.b;
            default:
                return BadgeSize.c;
        }
    }
}
