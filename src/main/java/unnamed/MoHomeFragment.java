package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;

/**
 * The home screen of the precached-playlists experience that a link opens: the playlists kept on
 * the device (PrecachedPlaylistsFragment, shown inside it), each of which opens its offline page.
 */
public class MoHomeFragment extends ScreenFragment {
    private static final String PLAYLISTS = "precached_playlists";
    private static final String CONTENT_ID = "content_id";

    private int mContentId = View.NO_ID;

    public static MoHomeFragment newInstance(Flags flags) {
        return withArguments(new MoHomeFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        if (mContentId == View.NO_ID) {
            mContentId = savedInstanceState != null
                    ? savedInstanceState.getInt(CONTENT_ID, View.NO_ID) : View.NO_ID;
            if (mContentId == View.NO_ID) {
                mContentId = View.generateViewId();
            }
        }
        content.setId(mContentId);
        return content;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTENT_ID, mContentId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag(PLAYLISTS) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), PrecachedPlaylistsFragment.newInstance(getFlags()), PLAYLISTS)
                    .commitNow();
        }
    }

    /** The playlists page shown inside (null before the screen's view is made). */
    public final PrecachedPlaylistsFragment getPlaylistsFragment() {
        return (PrecachedPlaylistsFragment) getChildFragmentManager().findFragmentByTag(PLAYLISTS);
    }
}
