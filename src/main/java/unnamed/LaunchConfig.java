package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The launch settings SearchLaunchModeResolver is given; the video part of its mode follows the
 * video flag.
 */
public final class LaunchConfig {
    /** Whether video is on in the given flags. */
    public static boolean isEnabled(Flags flags) {
        return flags.get(FeatureFlagKeys.VIDEO_ENABLED).booleanValue();
    }
}
