/*
 * Picks a numeric launch mode for search from the caller's flag and the feature flags.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class SearchLaunchModeResolver
{

    public static int resolveLaunchMode(Flags flags, LaunchConfig launchconfig, boolean flag)
    {
        Preconditions2.checkNotNull(flags);
        Preconditions2.checkNotNull(launchconfig);
        // Both arguments are checked before the flag. A true flag gives -1 whatever the feature
        // flags say. Otherwise a disabled feature gives 0, an enabled feature with both the
        // variant and the launch config on gives 2, and any other enabled case gives 6.
        if (flag)
        {
            return -1;
        }
        if (FeatureFlags2.isEnabled(flags))
        {
            if (FeatureFlags2.isVariantEnabled(flags) && LaunchConfig.isEnabled(flags))
            {
                return 2;
            } else
            {
                return 6;
            }
        } else
        {
            return 0;
        }
    }
}
