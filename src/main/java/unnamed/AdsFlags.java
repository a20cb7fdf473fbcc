/*
 * Holds the ad flag definitions as constants: two boolean flags and one rollout flag, each made by
 * FlagKey from its key. The private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

/** The flags that turn ad features on. */
public final class AdsFlags {
    public static final FlagDefinition<Boolean> ADS_ENABLED = FlagKey.bool("ads-enabled");
    public static final FlagDefinition<Boolean> PROMOTED_TRACK_ENABLED = FlagKey.bool("promoted-track-enabled");
    public static final FlagDefinition<RolloutFlag> SCREENSAVER_ADS = FlagKey.rollout("screensaver-ads");

    private AdsFlags() {
    }
}
