/*
 * Wraps the app's Flags and reports whether full curation is on.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;

public final class CurationFlags {
    public final Flags flags;

    public CurationFlags(Context context, Flags flags) {
        this.flags = flags;
    }

    /**
     * Needs both checks to pass: an extended variant alone satisfies isMixEnabled but not
     * isFullVariant, so it yields false.
     */
    public final boolean isFullCurationEnabled() {
        Flags flags = this.flags;
        return PageFlags.isMixEnabled(flags) && PlaybackFlags.isFullVariant(flags);
    }
}
