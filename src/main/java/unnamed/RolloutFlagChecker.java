/*
 * Reports whether the rollout feature flag is exactly ENABLED; any other flag value counts as
 * disabled.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;

public final class RolloutFlagChecker {
    public static boolean isRolloutEnabled(Flags flags) {
        return flags.get(FeatureFlagKeys.ROLLOUT_ENABLED) == RolloutFlag.ENABLED?true:false;
    }
}
