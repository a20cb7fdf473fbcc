/*
 * Layout step that copies a model-level "verified" flag onto its main image. When the model's
 * custom data says verified, the main image gets the shared bundle holding "verified" true as its
 * custom bundle, and the model is rebuilt around it.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

/**
 * Used to mark images as verified
 */
@Deprecated
public final class VerifiedImageFixer implements LayoutSelector {

    private static final HubsBundle verifiedBundle =
            HubsImmutableComponentBundle.builder()
                    .putBoolean("verified", true)
                    .build();

    static {
        HubsImmutableComponentBundle.builder()
                .putBoolean("verified", false)
                .build();
    }

    public static boolean isVerified(HubsImage image) {
        return image.custom().boolValue("verified", false);
    }

    @Override
    public final HubsComponentModel transform(HubsComponentModel model) {
        // A missing flag counts as false and returns the model untouched.
        if (model.custom().boolValue("verified", false)) {
            HubsImage mainImage = model.images().main();
            // A missing main image, or one already marked verified, returns the model unchanged
            // without rebuilding anything.
            if(mainImage != null && !isVerified(mainImage)) {
                HubsImageBuilder2 imageBuilder = mainImage.toBuilder()
                        .setCustomBundle(verifiedBundle);

                // Only the main image is swapped; toBuilder carries the other images over.
                HubsImages images = model.images().toBuilder().setMain(imageBuilder.build()).build();

                return model.toBuilder().setImages(images).build();
            }
        }
        return model;
    }
}
