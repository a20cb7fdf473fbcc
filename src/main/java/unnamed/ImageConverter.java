package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.custom.HubsGlueImageSettings;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainIcon;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;

/** Turns the image of a porcelain item into a hubs image. */
public final class ImageConverter {
    private ImageConverter() {
    }

    /**
     * The hubs image for a porcelain image, null for none. With {@code plain} set the shape of the
     * porcelain image is ignored (used for backgrounds and full-width text cards); otherwise a
     * circle or rounded shape becomes the image style.
     */
    public static HubsImage toHubsImage(PorcelainImage image, boolean plain) {
        if (image == null) {
            return null;
        }
        HubsImageBuilder2 builder = HubsImmutableImage.builder().setUri(image.getUri());
        PorcelainIcon placeholder = image.getPlaceholder();
        if (placeholder != null) {
            builder = builder.setPlaceholderName(placeholder.mIcon.name());
        }
        if (!plain) {
            HubsGlueImageSettings.Style style = styleOf(image.getShape());
            if (style != HubsGlueImageSettings.Style.DEFAULT) {
                builder = builder.style(HubsGlueImageSettings.Style.settingsFor(style));
            }
        }
        return builder.build();
    }

    /** The image style for a porcelain shape: circle → circular, rounded → rounded corners. */
    static HubsGlueImageSettings.Style styleOf(PorcelainImage.Shape shape) {
        if (shape == PorcelainImage.Shape.CIRCLE) {
            return HubsGlueImageSettings.Style.CIRCULAR;
        }
        if (shape == PorcelainImage.Shape.ROUNDED) {
            return HubsGlueImageSettings.Style.b;
        }
        return HubsGlueImageSettings.Style.DEFAULT;
    }
}
