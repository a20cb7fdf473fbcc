package unnamed;

import com.spotify.android.flags.Flags;

/** The light home screen is the one of the music-lite experience. */
public final class LiteHomeFlags {
    private LiteHomeFlags() {
    }

    public static boolean isEnabled(Flags flags) {
        return PlaybackFlags.isMusicLiteOrFlag(flags);
    }
}
