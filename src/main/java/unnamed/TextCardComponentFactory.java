/*
 * Shared conversion for text cards: subclasses supply only the component id. buildComponent, which
 * they can't override, fills in the main image, the link target and the card's full text as the
 * title.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;

abstract class TextCardComponentFactory<T extends TextCardItem<CharSequence>> extends BaseComponentFactory<T> {

    abstract ComponentIdentifier getComponentType();

    TextCardComponentFactory(T model) {
        super(model);
    }

    @Override
    public final HubsComponentModel buildComponent(HubsComponentModelBuilder builder, T model) {
        // The main image is converted with the flag set to true, unlike the banner's main image,
        // which passes false.
        return builder.setComponentId(getComponentType())
                .setImagesBuilder(HubsImmutableComponentImages.builder().setMain(ImageConverter.toHubsImage(model.getImage(), true)))
                .setTarget(LinkConverter.toTarget(model.getLink()))
                .setTextBuilder(HubsImmutableComponentText.builder().setTitle(CardTextFactory.fullText(model.getText())))
                .build();
    }
}
