package unnamed;

import android.widget.ImageView;

/** Picasso targets for image views (see PicassoProvider.createTarget). */
public final class ImageTargets {

    private ImageTargets() {
    }

    /** Shows the loaded image in imageView. */
    public static PicassoTarget forImageView(ImageView imageView) {
        return PicassoProvider.createTarget(imageView);
    }
}
