/*
 * Builds the banner holders: create returns the plain one, and createV2 returns the one with a
 * close button.
 */
package unnamed;

import android.content.Context;

/** Makes free-tier home banners. */
public final class BannerFactory {

    public static BannerHolder create(Context context) {
        return new BannerHolder(context);
    }

    public static BannerV2Holder createV2(Context context) {
        return new BannerV2Holder(context);
    }
}
