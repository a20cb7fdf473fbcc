package unnamed;

/**
 * The saved stations screen that a link opens: the saved stations, as the collection radio screen
 * (CollectionRadioFragment) lists them.
 */
public class SavedStationsFragment extends CollectionRadioFragment {
    public static SavedStationsFragment newInstance(String username) {
        return withArguments(new SavedStationsFragment(), ScreenFragment.ARG_USERNAME, username);
    }
}
