/*
 * Base fragment for a format-list playlist screen that owns a FragmentPresenter and also serves as
 * its PlaylistView. launch packs the view URI, title, autoplay flag and optional lookup URI into
 * the arguments. onCreate hands the one-shot autoplay values to the presenter and applies a
 * resolved sort option. onStart and onStop attach and detach the player connection and the
 * playlist subscription as a pair. setPresenter must run before onCreate, since onCreate, onStart,
 * onStop and onActivityResult all dereference presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.formatlist.errors.FormatListInvalidTrackActivity;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;

public abstract class PresenterFragment<P extends FragmentPresenter> extends CellTrackingFragment implements PlaylistView,
        FragmentCallbacks, FeatureContext
{

    /**
     * A lookup URI is accepted only with shouldPlay true; otherwise checkArgument throws
     * IllegalArgumentException. A null or empty uri leaves the key out, so onCreate later reads
     * null.
     */
    protected static void launch(PresenterFragment<?> presenterFragment, ViewUri viewUri, String title,
                                 Flags flags, boolean shouldPlay, String uri)
    {
        Bundle arguments = new Bundle();
        arguments.putParcelable("format_list_uri", viewUri);
        arguments.putString(TITLE, title);
        arguments.putBoolean(AUTO_PLAY, shouldPlay);
        if (!TextUtils.isEmpty(uri))
        {
            Preconditions.checkArgument(shouldPlay, "Autoplay must be set");
            arguments.putString(LOOKUP_TRACK_URI, uri);
        }
        presenterFragment.setArguments(arguments);
        FragmentArgs.putFlags(presenterFragment, flags);
    }

    private static final String AUTO_PLAY = "auto_play";
    private static final String LOOKUP_TRACK_URI = "lookup_track_uri";
    /**
     * Request code for the invalid-track screen; showInvalidTrack passes the same value 1234 as a
     * literal.
     */
    private static final int REQUEST_INVALID_TRACK = 1234;
    private static final String TITLE = "title";
    protected P presenter;

    private String title;

    public PresenterFragment() {
        title = "";
    }

    protected abstract FormatListType getFormatListType();

    @Override
    public final String getPageTitle(Context context, Flags flags)
    {
        return title;
    }

    /**
     * The unchecked cast to P is erased at runtime, so a presenter of another subclass only fails
     * with ClassCastException where it is used as P.
     */
    public final void setPresenter(FragmentPresenter fragmentpresenter)
    {
        presenter = (P) fragmentpresenter;
    }

    @Override
    public void setPlaylistTitle(String s)
    {
        title = Preconditions.checkNotNull(s);
    }

    @Override
    public final void showInvalidTrack(String s, String s1, String s2)
    {
        // The result returns to onActivityResult under this request code.
        startActivityForResult(FormatListInvalidTrackActivity.createIntent(getContext(), s, s1, s2), 1234);
    }

    @Override
    public final Fragment asFragment()
    {
        return this;
    }

    @Override
    public final ViewUri getViewUri()
    {
        return (ViewUri)getArguments().getParcelable("format_list_uri");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode -1 is Activity.RESULT_OK, so only an OK result from the invalid-track screen
        // tells the presenter the playlist changed.
        if (requestCode == REQUEST_INVALID_TRACK && resultCode == -1)
        {
            presenter.onPlaylistChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The title is read before super.onCreate; setPlaylistTitle replaces it once the playlist
        // loads.
        title = getArguments().getString("title");
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Autoplay and the track lookup are one-shot: clear them so they are not applied again on recreation.
        boolean autoplay = bundle.getBoolean("auto_play");
        if (autoplay)
        {
            getArguments().putBoolean("auto_play", false);
        }
        String uri = bundle.getString("lookup_track_uri");
        if (!TextUtils.isEmpty(uri))
        {
            getArguments().putString("lookup_track_uri", "");
        }
        // The local shadows the field; the values written here are read when the first results
        // arrive after onStart.
        FragmentPresenter presenter = this.presenter;
        presenter.autoPlay = autoplay;
        presenter.lookupTrackUri = uri;
        PlaylistSortModel sortModel = presenter.sortOptionHelper;
        // A change is reported when the resolved option differs from the current one or has a
        // different reversed flag; otherwise the result is Optional.absent and nothing is pushed.
        // When present, the view shows it and the options object applies it.
        SortOption newSort = sortModel.data.resolve(sortModel.name, sortModel.sortOption, sortModel.sortOptions);
        Optional optional = null;
        if (!sortModel.sortOption.equals(newSort))
        {
            optional = Optional.of(newSort);
        } else
        {
            if (newSort.isReversed() != sortModel.sortOption.isReversed())
            {
                optional = Optional.of(newSort);
            } else
            {
                optional = Optional.absent();
            }
        }
        if (optional.isPresent())
        {
            presenter.listener.showSortOption((SortOption)optional.get());
            presenter.offliner.setSortOption((SortOption)optional.get());
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        FragmentPresenter fragmentpresenter = presenter;
        // Loading is shown here, and the presenter's showContent hides it again when the first
        // result arrives.
        fragmentpresenter.listener.showLoading();
        PlaybackHelper playbackhelper = fragmentpresenter.playbackHelper;
        DefaultPlaybackController controller = fragmentpresenter.playbackController;
        playbackhelper.playerConnector.addListener((ConnectionListener)Preconditions.checkNotNull(controller));
        playbackhelper = fragmentpresenter.playbackHelper;
        Context contextRef = playbackhelper.contextRef.get();
        if (contextRef != null)
        {
            PlayerConnector.bind(contextRef, playbackhelper.playerConnector);
        }
        // The subscription is held in presenter.subscriptions so onStop's clear ends it; each
        // onStart makes a new subscription.
        fragmentpresenter.subscriptions.add(fragmentpresenter.playlistState.subscribe(fragmentpresenter.subscriber));
    }

    @Override
    public void onStop()
    {
        super.onStop();
        FragmentPresenter fragmentpresenter = presenter;
        PlaybackHelper playbackhelper = fragmentpresenter.playbackHelper;
        DefaultPlaybackController controller = fragmentpresenter.playbackController;
        // Undoes onStart in the same order: listener first, then unbind, skipped when the weak
        // Context is gone.
        playbackhelper.playerConnector.removeListener((ConnectionListener)Preconditions.checkNotNull(controller));
        playbackhelper = fragmentpresenter.playbackHelper;
        Context contextRef = playbackhelper.contextRef.get();
        if (contextRef != null)
        {
            PlayerConnector.unbind(contextRef, playbackhelper.playerConnector);
        }
        // CompositeSubscription.clear unsubscribes everything held, including any pending track
        // check and offline request, but leaves the composite usable for the next onStart.
        fragmentpresenter.subscriptions.clear();
    }
}
