package unnamed;

import android.content.Context;

/** Makes featured free-tier home items. */
public final class FeaturedFactory {

    /** Whether the third style shows its preview button. */
    public boolean showPreviewButton;

    public static FeaturedHolder create(Context context) {
        return new FeaturedHolder(context);
    }

    public FeaturedV3Holder createV3(Context context) {
        return new FeaturedV3Holder(context, showPreviewButton);
    }
}
