/*
 * Reads context type, context id and boolean switches from Flags and turns them into predicates
 * that the icon and string helpers combine. Context types 1 to 3 count as tracks and 4 to 5 as
 * albums; the "only" variants narrow tracks to types 1 and 3 and albums to type 4.
 */
package unnamed;

import com.spotify.android.flags.Flags;

public final class CollectionFlags {
    public static boolean isFavoritesEnabled(Flags flags) {
        return isYourLibraryContext(flags);
    }

    public static boolean isSyncEnabled(Flags flags) {
        return flags.get(FeatureFlagKeys.SYNC_ENABLED).booleanValue();
    }

    public static boolean isShuffleEnabled(Flags flags) {
        return flags.get(FeatureFlagKeys.SHUFFLE_ENABLED).booleanValue();
    }

    /**
     * True at once for types 1, 2, 4, 5 and 110 or either listed context id; after that, result
     * stays true only for type 3. Example: type 3 with another id fails the first test but keeps
     * true, while type 7 returns false.
     */
    public static boolean isYourLibraryContext(Flags flags) {
        boolean result = true;
        int contextType = flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue();
        String contextId = flags.get(FeatureFlagKeys.CONTEXT_ID);
        boolean isYourMusicBasedContext = contextType == 1 || contextType == 2 || contextType == 110 || contextType == 4 || contextType == 5 || "me-save-yourlibrary".equals(contextId) || "me-save-yourlibrary-shuffle-songs".equals(contextId);
        if (isYourMusicBasedContext) {
            return true;
        }
        if (flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue() != 3) {
            result = false;
        }
        return result;
    }

    public static boolean isTracksContext(Flags flags) {
        int contextType = flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue();
        return contextType == 1 || contextType == 2 || contextType == 3;
    }

    public static boolean isAlbumsContext(Flags flags) {
        int contextType = flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue();
        return contextType == 4 || contextType == 5;
    }

    /**
     * Drops type 2 from the tracks group, leaving types 1 and 3.
     */
    public static boolean isTracksOnly(Flags flags) {
        if (flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue() == 2 || !isTracksContext(flags)) {
            return false;
        }
        return true;
    }

    /**
     * Drops type 5 from the albums group, leaving only type 4.
     */
    public static boolean isAlbumsOnly(Flags flags) {
        if (flags.get(FeatureFlagKeys.CONTEXT_TYPE).intValue() == 5 || !isAlbumsContext(flags)) {
            return false;
        }
        return true;
    }

    public static boolean isTracksOrAlbums(Flags flags) {
        return isTracksContext(flags) || isAlbumsContext(flags);
    }

    public static boolean isTracksOrAlbumsOnly(Flags flags) {
        return isTracksOnly(flags) || isAlbumsOnly(flags);
    }

    public static boolean isFilterEnabled(Flags flags) {
        return flags.get(FeatureFlagKeys.FILTER_ENABLED).booleanValue();
    }

    public static boolean isNotFiltered(Flags flags) {
        return !isFilterEnabled(flags);
    }

    /**
     * Exact match against one context id, the shuffle-songs id that isYourLibraryContext also
     * accepts.
     */
    public static boolean isShuffleSongs(Flags flags) {
        return flags.get(FeatureFlagKeys.CONTEXT_ID).equals("me-save-yourlibrary-shuffle-songs");
    }
}
