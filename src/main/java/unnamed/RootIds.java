package unnamed;

/** Media browser root ids and the client packages that get their own roots. */
public final class RootIds {
    public static final String ROOT = "spotify_media_browser_root";
    public static final String ANDROID_AUTO_ROOT = "spotify_media_browser_root_android_auto";
    private static final String ANDROID_AUTO_PACKAGE = "com.google.android.projection.gearhead";
    private static final String ANDROID_WEAR_PACKAGE = "com.google.android.wearable.app";

    private RootIds() {
    }

    /** A missing or blank id means the main root; other ids are used trimmed. */
    public static String normalize(String rootId) {
        if (rootId == null || rootId.trim().isEmpty()) {
            return ROOT;
        }
        return rootId.trim();
    }

    public static boolean isAndroidAuto(String packageName) {
        return ANDROID_AUTO_PACKAGE.equals(packageName);
    }

    public static boolean isAndroidWear(String packageName) {
        return ANDROID_WEAR_PACKAGE.equals(packageName);
    }
}
