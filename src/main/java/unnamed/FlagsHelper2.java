package unnamed;

import com.spotify.android.flags.Flags;

/**
 * Checks of the product flags: whether the user can play on demand (and so is not restricted to
 * shuffle and ads), and the feature switches that come with it.
 */
public final class FlagsHelper2 {

    static final FlagDefinition<Boolean> COLLECTION_START = FlagKey.bool("collection-start");
    static final FlagDefinition<Boolean> TRACK_LINKING = FlagKey.bool("track-linking");
    static final FlagDefinition<Boolean> QUEUE = FlagKey.bool("queue");

    private FlagsHelper2() {
    }

    /** On-demand playback: a loaded snapshot that enables it. */
    public static boolean isOnDemandEnabled(Flags flags) {
        return flags != null && flags.get(FeatureFlagKeys.ON_DEMAND_ENABLED);
    }

    public static boolean isEnabled(Flags flags) {
        return isOnDemandEnabled(flags);
    }

    /** Restricted to the free experience (no on-demand playback). */
    public static boolean isRestricted(Flags flags) {
        return !isOnDemandEnabled(flags);
    }

    public static boolean isCollectionStartEnabled(Flags flags) {
        return flags != null && flags.get(COLLECTION_START);
    }

    public static boolean isTrackLinkingEnabled(Flags flags) {
        return flags != null && flags.get(TRACK_LINKING);
    }

    public static boolean isQueueEnabled(Flags flags) {
        return isOnDemandEnabled(flags) || (flags != null && flags.get(QUEUE));
    }

    /** The boolean the injected graphs take from the flags: whether on-demand playback is on. */
    public static boolean computeBoolean(Flags flags) {
        return isOnDemandEnabled(flags);
    }

    /** Whether two snapshots differ (either may be null). */
    public static boolean isDifferent(Flags a, Flags b) {
        return a == null ? b != null : !a.equals(b);
    }
}
