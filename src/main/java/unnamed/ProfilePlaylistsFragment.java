package unnamed;

/** The profile playlists screen that a link opens (see ScreenFragment). */
public class ProfilePlaylistsFragment extends ScreenFragment {
    public static ProfilePlaylistsFragment newInstance(String uri) {
        return withArguments(new ProfilePlaylistsFragment(), ScreenFragment.ARG_URI, uri);
    }
}
