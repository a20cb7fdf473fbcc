package unnamed;

import android.os.Bundle;

/** The hints a browsing client passed when it asked for its root. */
public final class RootOptions {
    public final Bundle rootHints;

    public RootOptions(Bundle rootHints) {
        this.rootHints = rootHints == null ? new Bundle() : rootHints;
    }

    public boolean isRecent() {
        return rootHints.getBoolean("android.service.media.extra.RECENT", false);
    }
}
