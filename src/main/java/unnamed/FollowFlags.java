package unnamed;

import com.spotify.android.flags.Flags;

/** Whether following (playlists, users) is shown to the user. */
public final class FollowFlags {
    static final FlagDefinition<Boolean> FOLLOW_ENABLED = FlagKey.bool("follow-enabled");

    public FollowFlags() {
    }

    public static boolean isFollowEnabled(Flags flags) {
        return flags != null && Boolean.TRUE.equals(flags.get(FOLLOW_ENABLED));
    }
}
