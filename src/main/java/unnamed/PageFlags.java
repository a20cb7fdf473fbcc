/*
 * Turns the playback variants reported by PlaybackFlags into yes/no answers for curation features.
 * The checks nest: basic, standard, extended or full enables add-to-mix; standard or above adds
 * recommendations and search; extended or full adds the mix. isFreeTier and hasAnyAccess both end
 * in isAddToMixEnabled.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.page.DebugFlag;

public final class PageFlags {
    public static boolean isClassicCuration(Flags flags) {
        DebugFlag debugFlag = DebugFlag.CLASSIC_CURATION;
        // Exactly the negation of isRecommendationsEnabled, so flags with only the basic variant,
        // or with none, count as classic curation.
        return (PlaybackFlags.isStandardVariant(flags) || PlaybackFlags.isExtendedVariant(flags) || PlaybackFlags.isFullVariant(flags)) ? false : true;
    }

    public static boolean isRecommendationsEnabled(Flags flags) {
        DebugFlag debugFlag = DebugFlag.CURATION_RECOMMENDATIONS;
        return PlaybackFlags.isStandardVariant(flags) || PlaybackFlags.isExtendedVariant(flags) || PlaybackFlags.isFullVariant(flags);
    }

    public static boolean isSearchEnabled(Flags flags) {
        DebugFlag debugFlag = DebugFlag.CURATION_SEARCH;
        return PlaybackFlags.isStandardVariant(flags) || PlaybackFlags.isExtendedVariant(flags) || PlaybackFlags.isFullVariant(flags);
    }

    public static boolean isAddToMixEnabled(Flags flags) {
        DebugFlag debugFlag = DebugFlag.CURATION_ADD_TO_MIX;
        // This is the only method here that checks the basic variant, so basic alone enables
        // add-to-mix while recommendations and search stay off.
        return PlaybackFlags.isBasicVariant(flags) || PlaybackFlags.isStandardVariant(flags) || PlaybackFlags.isExtendedVariant(flags) || PlaybackFlags.isFullVariant(flags);
    }

    public static boolean isMixEnabled(Flags flags) {
        return PlaybackFlags.isExtendedVariant(flags) || PlaybackFlags.isFullVariant(flags);
    }

    /**
     * The free-tier form of the curation pages (header count and icon of the added tracks): any
     * playback variant is set.
     */
    public static boolean isFreeTier(Flags flags) {
        // Delegates through hasAnyAccess to isAddToMixEnabled, so widening that method changes
        // both.
        return hasAnyAccess(flags);
    }

    /** Any curation access at all: add to mix (basic) or more. */
    public static boolean hasAnyAccess(Flags flags) {
        return isAddToMixEnabled(flags);
    }
}
