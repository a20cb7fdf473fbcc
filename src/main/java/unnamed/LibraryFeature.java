package unnamed;

import com.spotify.android.flags.Flags;

/** Whether the library (collection sync) feature is on: the sync-enabled flag. */
public final class LibraryFeature {
    private LibraryFeature() {
    }

    public static boolean isEnabled(Flags flags) {
        return CollectionFlags.isSyncEnabled(flags);
    }
}
