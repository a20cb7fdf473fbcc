/*
 * Turns a banner card into a hubs component model with the banner component id, the card title,
 * the full description text, a main image, a background image and a click target. The base
 * converter sets the id and logging fields before buildComponent runs, and create() on the base
 * factory starts the whole conversion.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;

public final class BannerComponentFactory extends BaseComponentFactory<BannerCardItem> {
    public BannerComponentFactory(BannerCardItem card) {
        super(card);
    }

    @Override
    HubsComponentModel buildComponent(HubsComponentModelBuilder builder, BannerCardItem card) {

        // The two image conversions differ only in their second flag: false for the main image,
        // true for the background image.
        return builder
                .setComponentId(HubsPorcelainComponent.BANNER)
                .setTextBuilder(HubsImmutableComponentText.builder()
                        .setTitle(card.getTitle().toString())
                        .setDescription(CardTextFactory.fullText(card.getDescription())))
                .setImagesBuilder(HubsImmutableComponentImages.builder()
                        .setMain(ImageConverter.toHubsImage(card.getImage(), false))
                        .setBackground(ImageConverter.toHubsImage(card.getBackgroundImage(), true)))
                .setTarget(LinkConverter.toTarget(card.getLink()))
                .build();
    }
}
