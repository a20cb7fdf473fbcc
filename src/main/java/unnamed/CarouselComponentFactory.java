/*
 * Converts a porcelain carousel collection into a hubs carousel component. Its title is the
 * collection title as a string, and its children are the models of the collection's cards. A
 * background URI, when present, becomes the background image.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection;

final class CarouselComponentFactory extends BaseComponentFactory<PorcelainCarouselCollection<?>> {
    CarouselComponentFactory(PorcelainCarouselCollection<?> carouselCollection) {
        super(carouselCollection);
    }

    @Override
    HubsComponentModel buildComponent(HubsComponentModelBuilder builder, PorcelainCarouselCollection<?> model) {
        HubsImage porcelainBackground;
        HubsComponentModelBuilder componentModelBuilder = builder.setComponentId(HubsGlueComponent.CAROUSEL)
                .setTextBuilder(
                        HubsImmutableComponentText.builder().setTitle(TextFormatter.asString(model.getTitle())));
        HubsImagesBuilder hubsImagesBuilder = HubsImmutableComponentImages.builder();
        String background = model.getBackground();
        // Without a background string the background image stays null, so no image is built from a
        // missing URI.
        if (background != null) {
            porcelainBackground = HubsImmutableImage.builder().setUri(background).build();
        } else {
            porcelainBackground = null;
        }
        // Children come from collectionToCards and then HubsPageConverter.toComponentModels, which
        // converts each card through its own toHubsEquivalent. That list is a lazy Guava view, so
        // each child is converted only when it is read.
        return componentModelBuilder.setImagesBuilder(hubsImagesBuilder.setBackground(porcelainBackground))
                .setChildren(HubsPageConverter.toComponentModels(ViewConverter.collectionToCards(model))).build();
    }
}
