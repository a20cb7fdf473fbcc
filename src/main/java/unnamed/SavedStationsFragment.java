package unnamed;

/** The saved stations screen that a link opens (see ScreenFragment). */
public class SavedStationsFragment extends ScreenFragment {
    public static SavedStationsFragment newInstance(String username) {
        return withArguments(new SavedStationsFragment(), ScreenFragment.ARG_USERNAME, username);
    }
}
