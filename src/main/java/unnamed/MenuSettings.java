package unnamed;

import com.spotify.android.flags.Flags;

/** The settings a context menu is built with: the flags of the screen that opens it. */
public final class MenuSettings {
    private final Flags flags;

    public MenuSettings(Flags flags) {
        this.flags = flags == null ? Flags.EMPTY : flags;
    }

    public Flags getFlags() {
        return flags;
    }
}
