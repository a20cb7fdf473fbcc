package unnamed;

import com.spotify.android.flags.Flags;

/** The hubs folder screen that a link opens (see ScreenFragment). */
public class HubsFolderFragment extends ScreenFragment {
    public static HubsFolderFragment newInstance(String uri, String title, String username, boolean fromLink, Flags flags) {
        return withArguments(new HubsFolderFragment(), ScreenFragment.ARG_URI, uri, ScreenFragment.ARG_TITLE, title, ScreenFragment.ARG_USERNAME, username, "from_link", fromLink, ScreenFragment.ARG_FLAGS, flags);
    }

    /** The folder's entries (see FolderPageView), loaded while shown. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new FolderPageView(inflater.getContext(), getFlags(), args().getString(ARG_TITLE)).loadFolder(getUri()).getView();
    }
}
