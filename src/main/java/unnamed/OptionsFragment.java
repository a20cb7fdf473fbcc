package unnamed;

import com.spotify.android.flags.Flags;

/** The options screen: its options come from the options repository, its visits are logged by its screen tracker. Its members are set by the player activity graph. */
public class OptionsFragment extends BaseFragment {
    ScreenTracker screenTracker;
    OptionsRepository optionsRepository;
    Flags flags;
}
