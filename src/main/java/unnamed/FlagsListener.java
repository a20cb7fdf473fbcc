package unnamed;

import com.spotify.android.flags.Flags;

/** Told each time the feature flags change. */
public interface FlagsListener {
    void onFlagsChanged(Flags flags);
}
