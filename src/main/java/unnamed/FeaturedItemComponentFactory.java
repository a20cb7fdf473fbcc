/*
 * Converts one FeaturedItem into an immutable hubs component model with the fixed
 * "legacy:singleFeatured" card identifier. create reads the item at call time. It builds the text
 * block from the four content lines, a navigation target from the link, main and background
 * images, and a "large" metadata flag. Absent parts become null fields rather than errors, through
 * getTextOrNull and the null checks on link, image and background.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.spotlets.startpage.porcelain.item.FeaturedItem;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

/**
 * Creates a hubs model for a FeaturedItem.
 */
public final class FeaturedItemComponentFactory implements ComponentFactory {

    /**
     * Shared by every model this factory builds; the category is the id of the CARD category.
     */
    private static final ComponentIdentifier componentIdentifier = HubsImmutableComponentIdentifier.create("legacy:singleFeatured", HubsComponentCategory.CARD.mId);

    private final FeaturedItem item;

    public FeaturedItemComponentFactory(FeaturedItem item) {
        // The item passes through Preconditions2.checkNotNull before being kept, and create reads
        // it without further null checks.
        this.item = Preconditions2.checkNotNull(item);
    }

    @Override
    public final Object create() {
        // A new model is built on each call, so later changes to the item show up in the next
        // result.
        return HubsImmutableComponentModel.builder()
                .setComponentId(componentIdentifier)
                .setId(item.getId())
                .setText(HubsImmutableComponentText.builder()
                        .setTitle(getTextOrNull(item.getContentTitle()))
                        .setSubtitle(getTextOrNull(item.getContentSubtitle()))
                        .setDescription(getTextOrNull(item.getContentDescription()))
                        .setMetadata(getTextOrNull(item.getContentMetadataText()))
                        .build())
                .setTarget(item.getLink() == null ? null : HubsTargets.fromUri(item.getLink().getUri()))
                .setImages(HubsImmutableComponentImages.builder()
                        .setMain(item.getImage() == null ? null : HubsImmutableImage.builder()
                                .setUri(item.getImage().getUrl())
                                .setPlaceholder(item.getImage().getPlaceHolder().mIcon)
                                .build())
                        .setBackground(item.getItemBackground() == null ? null : HubsImmutableImage.builder()
                                .setUri(item.getItemBackground().getUri())
                                .build())
                        .build())
                .putMetadataValue("large", item.isLarge())
                .build();
    }

    /**
     * A missing line becomes a null text field; a present line contributes its text unchanged.
     */
    private static String getTextOrNull(StartPageLine line) {
        return line == null ? null : line.getText();
    }
}
