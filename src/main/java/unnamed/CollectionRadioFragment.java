package unnamed;

import com.spotify.android.flags.Flags;

/** The collection radio screen that a link opens (see ScreenFragment). */
public class CollectionRadioFragment extends ScreenFragment {
    public static CollectionRadioFragment newInstance(Flags flags) {
        return withArguments(new CollectionRadioFragment(), ScreenFragment.ARG_FLAGS, flags);
    }
}
