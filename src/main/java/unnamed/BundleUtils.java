package unnamed;

import android.os.Bundle;

/** Reads fragment arguments that may be missing. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** The flag under the key; false when the bundle or the key is missing. */
    public static boolean getBoolean(Bundle bundle, String key) {
        return bundle != null && bundle.getBoolean(key, false);
    }
}
