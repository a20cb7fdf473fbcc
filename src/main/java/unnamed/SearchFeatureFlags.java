/*
 * Search counts as enabled only when its flag value equals "Enabled", ignoring case.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class SearchFeatureFlags
{

    public static boolean isSearchEnabled(Flags flags)
    {
        return Preconditions2.checkNotNull(flags).get(FeatureFlagKeys.SEARCH_ENABLED).equalsIgnoreCase("Enabled");
    }
}
