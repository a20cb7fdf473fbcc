package unnamed;

/** The overview of the user's playlists, in its plainest working form (see ScreenFragment). */
public class PlaylistsOverviewFragment extends ScreenFragment {
}
