package unnamed;

import android.content.Intent;
import com.spotify.android.flags.Flags;

/** The settings screen that a link opens (see ScreenFragment). */
public class SettingsFragment extends ScreenFragment {
    public static SettingsFragment newInstance(Intent intent, Flags flags, String username) {
        return withArguments(new SettingsFragment(), "intent", intent, ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
