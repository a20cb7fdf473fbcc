package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.android.flags.NoFlags;

/** Attaches flags to a fragment's arguments. */
public final class FragmentFlags {

    private FragmentFlags() {
    }

    /** A fragment that runs without flags gets the empty flags. */
    public static void attach(Fragment fragment, NoFlags noFlags) {
        FlagsHelper.setFlags(fragment, Flags.EMPTY);
    }
}
