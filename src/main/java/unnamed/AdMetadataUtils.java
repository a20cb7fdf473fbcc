package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

/** Reads an ad's metadata. */
public final class AdMetadataUtils {
    private AdMetadataUtils() {
    }

    /** Whether the ad's metadata has a non-empty value for the key. */
    public static boolean hasMetadataKey(Ad ad, String key) {
        String value = ad.metadata().get(key);
        return value != null && !value.isEmpty();
    }
}
