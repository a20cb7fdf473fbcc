package unnamed;

import com.spotify.android.flags.Flags;

/** Whether images are served from the offline image store (looked up by the entity's link). */
public final class ImageFlags {
    static final FlagDefinition<Boolean> OFFLINE_IMAGES = FlagKey.bool("offline-images-enabled");

    private ImageFlags() {
    }

    public static boolean isOfflineEnabled(Flags flags) {
        return flags != null && Boolean.TRUE.equals(flags.get(OFFLINE_IMAGES));
    }

    /** Whether images are looked up by the entity's link (the offline image store) rather than by their own URL. */
    public static boolean useUriImages(Flags flags) {
        return isOfflineEnabled(flags);
    }
}
