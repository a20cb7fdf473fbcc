package unnamed;

import com.spotify.android.flags.Flags;

public final class FeatureFlags2 {

    /**
     * This is the same check as isEnabledForShows.
     */
    public static boolean isEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    public static boolean isEnabledForShows(Flags flags) {
        return ((Boolean) flags.get(FlagKeys.SHOWS_ENABLED)).booleanValue();
    }

    /**
     * The extra flag counts only when the shows flag is also on.
     */
    public static boolean isShowsEnabled(Flags flags) {
        return isEnabledForShows(flags);
    }

    public static boolean isEpisodesEnabled(Flags flags) {
        return isEnabledWithExtra(flags);
    }

    public static boolean isEnabledWithExtra(Flags flags) {
        return isEnabledForShows(flags) && ((Boolean) flags.get(FlagKeys.SHOWS_EXTRA_ENABLED)).booleanValue();
    }
}
