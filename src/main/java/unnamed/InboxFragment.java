package unnamed;

import com.spotify.android.flags.Flags;

/** The inbox screen that a link opens (see ScreenFragment). */
public class InboxFragment extends ScreenFragment {
    public static InboxFragment newInstance(String title, Flags flags) {
        return withArguments(new InboxFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags);
    }
}
