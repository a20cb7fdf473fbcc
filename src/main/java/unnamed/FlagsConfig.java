package unnamed;

import com.spotify.android.flags.Flags;

/** The flags together with one switch that the flags alone don't tell. */
public final class FlagsConfig {
    public final Flags flags;
    public final boolean enabled;

    public FlagsConfig(Flags flags, boolean enabled) {
        this.flags = flags;
        this.enabled = enabled;
    }
}
