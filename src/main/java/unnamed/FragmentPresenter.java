/*
 * Drives a playlist screen: it turns each PlaylistResult from the injected stream into view
 * updates, checks a one-shot autoplay track before showing tracks, and forwards clicks, offline
 * and filter settings to its collaborators. The constructor builds the subscriber that
 * PresenterFragment subscribes to playlistState in onStart. For each result that subscriber calls
 * onTrackChanged, setPlaylist, onPlaylistItemsLoaded and showContent in that order. autoPlay and
 * lookupTrackUri are written by PresenterFragment.onCreate and cleared after the track check.
 * subscriptions is shared with the fragment, which clears it in onStop.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import rx.Observer;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class FragmentPresenter
        implements PlayingTrackObserver<PlayerTrack>, PlaybackControllerCallback
{

    public FragmentPresenter(Observable<PlaylistResult> playlistState, PlayerTrackSubscriber playerTrackSubscriber, PlaylistCallbacks view, PlaylistOptions playlistOptions,
            PlaybackHelper playbackHelper, boolean playbackEnabled, PlaylistView contentListener,
            Dependencies dependencies, ResolverHolder preview, Navigator2 navigator,
            PlaylistSortModel playlistSortModel)
    {
        subscriber = new Observer()
        {

            public final void onCompleted()
            {
            }

            public final void onError(Throwable throwable)
            {
                // After an error the stream sends nothing more; only the next onStart subscribes
                // again.
                Logger.error(throwable, "Error loading playlist", new Object[0]);
            }

            @Override
            public final void onNext(Object obj)
            {
                obj = (PlaylistResult) obj;
                onTrackChanged(((PlaylistResult) (obj)).getPlaylist());
                // setPlaylist must run before onPlaylistItemsLoaded, because the invalid-track
                // branch reads playlist through getPlaylistString and getName.
                setPlaylist(((PlaylistResult) (obj)).getPlaylist().getPageInfo());
                onPlaylistItemsLoaded(((PlaylistResult) (obj)).getPlaylist(), ((PlaylistResult) (obj)).isLoaded());
                showContent();
            }

        };
        subscriptions = new CompositeSubscription();
        message = "";
        this.playlistState = (Observable) Preconditions.checkNotNull(playlistState);
        this.view = Preconditions.checkNotNull(view);
        offliner = Preconditions.checkNotNull(playlistOptions);
        this.playbackHelper = Preconditions.checkNotNull(playbackHelper);
        listener = Preconditions.checkNotNull(contentListener);
        // The controller gets both the view and this presenter as its callback; setPlaylist later
        // gives it the position source.
        playbackController = new DefaultPlaybackController(listener, this);
        this.playbackEnabled = playbackEnabled;
        // Registers this presenter as a track observer at once, before any playlist has loaded.
        Preconditions.checkNotNull(playerTrackSubscriber).subscribe(this);
        source = Preconditions.checkNotNull(dependencies);
        validator = Preconditions.checkNotNull(preview);
        explicitFilter = Preconditions.checkNotNull(navigator);
        sortOptionHelper = Preconditions.checkNotNull(playlistSortModel);
    }

    protected final String getPlaylistString(String s, String s1)
    {
        return PlaylistStrings.resolveString(playlist, s, s1);
    }

    public abstract void onPlaylistChanged();

    /**
     * The interaction is logged with the position and that item's URI before playbackEnabled is
     * checked, so clicks that end in showNotAllowed are logged too; playbackEnabled is fixed at
     * construction and setPlaybackEnabled does not change it.
     */
    public final void onItemClick(int i)
    {
        Dependencies dependencies = source;
        String s = view.getTrackUri(i);
        dependencies.configuration.logInteraction(i, s, "hit", "list-item-selected");
        if (!playbackEnabled)
        {
            listener.showNotAllowed();
        } else
        {
            view.onItemSelected(i);
        }
    }

    protected void onPlaylistItemsLoaded(final PagedItems<PlaylistItem> rootlistitems, boolean flag)
    {
        if (rootlistitems.getItems().length != 0 || rootlistitems.getUnfilteredLength() <= 0 || message.isEmpty())
        {
            listener.showEmptyState();
        } else
        {
            listener.showEmptyMessage(message);
        }
        Navigator2 navigator = explicitFilter;
        ExplicitFilterableContext.Type type = ExplicitFilterableContext.Type.PLAYLIST;
        PlaylistItem aplaylistitem[] = rootlistitems.getItems();
        // The loaded items reach the navigator as a one-item stream of the whole array, mapped by
        // PlaylistItemExplicitMapper with type PLAYLIST.
        navigator.contextItems.update(((Observable) ScalarSynchronousObservable.create(aplaylistitem)).map(new PlaylistItemExplicitMapper(type)));
        CompositeSubscription compositesubscription = subscriptions;
        // Only a pending autoplay with a track to look up needs the track validated first.
        if (autoPlay && !TextUtils.isEmpty(lookupTrackUri))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        // The choice is wrapped in a one-item stream so both branches end in the same Boolean
        // handler; adding it to subscriptions lets onStop cancel a lookup still in flight.
        compositesubscription.add(((Observable) ScalarSynchronousObservable.create(Boolean.valueOf(flag))).switchMap(new Func1()
        {

            @Override
            public final Object call(Object obj2)
            {
                if (((Boolean) obj2).booleanValue())
                {
                    ResolverHolder resolvers = validator;
                    // LinkResolver picks the episode or track repository by URI type. Each
                    // resolved item maps to true if non-null and false if null, and a resolver
                    // that completes without emitting yields false. So a found track ends in
                    // showTracks and a missing one in showInvalidTrack.
                    return ((Observable) ScalarSynchronousObservable.create(lookupTrackUri)).switchMap(new LinkResolver(resolvers)).map(new NonNullFilter())
                            .switchIfEmpty((Observable) ScalarSynchronousObservable.create(Boolean.valueOf(false)));
                }
                // With no pending lookup the answer is true at once, so the tracks are shown with
                // the current autoPlay and a null or empty URI.
                return ScalarSynchronousObservable.create(Boolean.valueOf(true));
            }

        }).subscribe(new Action1()
        {

            @Override
            public final void call(Object obj2)
            {
                if (((Boolean)obj2).booleanValue())
                {
                    view.showTracks(rootlistitems.getItems(), autoPlay, lookupTrackUri);
                } else
                {
                    // primary_color falls back to "" when the playlist has no such format
                    // attribute or it is empty.
                    obj2 = getPlaylistString("primary_color", "");
                    String s1 = playlist.getName();
                    String s2 = playlist.getImageUri();
                    // The order is color, image URI, then name, which PresenterFragment passes
                    // unchanged to the invalid-track screen.
                    listener.showInvalidTrack(((String) (obj2)), s2, s1);
                }
                // The lookup is one-shot and is cleared after either outcome. The error handler
                // below also shows the tracks and clears both values.
                lookupTrackUri = null;
                autoPlay = false;
            }

        }, new Action1()
        {

            @Override
            public final void call(Object obj2)
            {
                obj2 = (Throwable)obj2;
                Logger.error(((Throwable) (obj2)), "error validating track %s", new Object[] {
                    lookupTrackUri
                });
                view.showTracks(rootlistitems.getItems(), false, null);
                lookupTrackUri = null;
                autoPlay = false;
            }

        }));
    }

    /**
     * Hook called first for every result; the base class does nothing.
     */
    protected void onTrackChanged(PlaylistItemPage playlistresponse)
    {
    }

    /**
     * A null argument throws NullPointerException before anything changes. Each call installs a
     * new PlaylistPositionProvider, which reads the playlist field on every call and so sees the
     * latest playlist.
     */
    protected void setPlaylist(Playlist2 rootlistfolder)
    {
        playlist = Preconditions.checkNotNull(rootlistfolder);
        listener.setPlaylistTitle(playlist.getName());
        view.onPlaylistLoaded(rootlistfolder);
        playbackController.setPlaylistInfo(new PlaylistPositionProvider(this));
    }

    /**
     * The filter reaches the options at once, while the stored message only affects the
     * empty-message choice on the next loaded result.
     */
    public final void setMessage(String s)
    {
        offliner.setFilter(s);
        message = s;
    }

    /**
     * Only the controller changes; onItemClick still checks the final playbackEnabled field.
     */
    public final void setPlaybackEnabled(boolean flag)
    {
        playbackController.setEnabled(flag);
    }

    protected void showContent()
    {
        listener.hideLoading();
    }

    public final void setOffline(boolean flag)
    {
        // The first callback is NoOpAction and failures go to a debug log; the subscription is
        // held in subscriptions, so onStop cancels it.
        subscriptions.add(offliner.observeItems(flag).subscribe(new NoOpAction(), ErrorMessages.debugLogAction("Failed to offline playlist")));
    }

    public final void setOfflineSync(boolean flag)
    {
        offliner.setSyncEnabled(flag);
    }
    protected final PlaylistCallbacks view;
    public final PlaylistOptions offliner;
    final PlaylistView listener;
    public final Dependencies source;
    public final PlaylistSortModel sortOptionHelper;
    /**
     * Null until the first setPlaylist; getPlaylistString and PlaylistPositionProvider need it
     * set.
     */
    protected Playlist2 playlist;
    /**
     * Written by PresenterFragment.onCreate before onStart, and reset to false and null after the
     * track check.
     */
    boolean autoPlay;
    String lookupTrackUri;
    final PlaybackHelper playbackHelper;
    DefaultPlaybackController playbackController;
    final ResolverHolder validator;
    final CompositeSubscription subscriptions;
    private final Navigator2 explicitFilter;
    private final boolean playbackEnabled;
    /**
     * Built in the constructor and subscribed by PresenterFragment.onStart.
     */
    final Observer<PlaylistResult> subscriber;
    final Observable<PlaylistResult> playlistState;
    /**
     * Starts empty and changes only through setMessage.
     */
    private String message;
}
