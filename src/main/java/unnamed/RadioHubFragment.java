package unnamed;

import com.spotify.android.flags.Flags;

/**
 * The radio hub screen that the radio root link opens: the user's stations as the collection's
 * radio screen lists them (a "create station" row, then the saved stations).
 */
public class RadioHubFragment extends CollectionRadioFragment {
    public static RadioHubFragment newInstance(String title, Flags flags, String username) {
        return withArguments(new RadioHubFragment(), ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_FLAGS, flags, ScreenFragment.ARG_USERNAME, username);
    }
}
