/*
 * Drives the naming screen's create action as one RxJava chain. The chain reads the user's
 * playlist count, settles on a name, creates the playlist and then opens it. The view enters the
 * loading state before any work starts and leaves it on both success and failure. The loader's
 * PAYLOAD and playlistLoader come from NamingPlaylistLoader. The new playlist is placed in
 * folderId when that is set.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.Lists;
import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger;
import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger.UserIntent;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Action1;

public final class AssistedCurationNamingPresenter {
    final Navigator navigator;
    public final AssistedCurationNamingView view;
    public final AssistedCurationNamingLogger logger;
    final PlaylistCreator playlistOperations;
    /**
     * The optional target folder; null creates the playlist without a folder.
     */
    final String folderId;
    private final NamingPlaylistLoader loader;

    public AssistedCurationNamingPresenter(AssistedCurationNamingView view,
                                           AssistedCurationNamingLogger logger,
                                           PlaylistCreator playlistOperations,
                                           NamingPlaylistLoader loader,
                                           Navigator navigator,
                                           String folderId) {
        this.view = view;
        this.logger = logger;
        this.playlistOperations = playlistOperations;
        this.loader = loader;
        this.navigator = navigator;
        this.folderId = folderId;
    }

    public final void createPlaylist(final String name) {
        // The loading state is shown and the intent logged synchronously, before the chain is
        // subscribed.
        view.setLoading(true);
        logger.logUserIntent(AssistedCurationNamingLogger.UserIntent.CREATE_PLAYLIST);
        NamingPlaylistLoader loader2 = loader;
        loader2.playlistLoader.loadFolder(NamingPlaylistLoader.PAYLOAD, false)
                .map(new Func1() {
                    @Override
                    public final Object call(Object obj) {
                        PagedItems<Playlist2> playlistPagedItems = (PagedItems<Playlist2>) obj;
                        // TextUtils.isEmpty is true for null or zero length, and in that case the
                        // name becomes a context string formatted with the unranged playlist
                        // count. For example, with 7 playlists the string receives the argument 7.
                        // A name made only of spaces counts as non-empty and passes through
                        // unchanged.
                        if (TextUtils.isEmpty(name)) {
                            NamingPlaylistLoader namingPlaylistLoader = loader;
                            return namingPlaylistLoader.context.getString(2131362116,
                                                                          Integer.valueOf(playlistPagedItems
                                                                                                  .getUnrangedLength()));
                        }
                        return name;
                    }
                })
                .flatMap(new Func1() {
                    @Override
                    public final Object call(Object obj) {
                        String calledName = (String) obj;
                        // With a folder, the playlist is created inside a one-element folder list;
                        // without one, both optional arguments are null.
                        if (folderId != null) {
                            return AssistedCurationNamingPresenter.this.playlistOperations
                                    .createPlaylist(calledName, Lists.newArrayList(folderId), null);
                        }
                        return AssistedCurationNamingPresenter.this.playlistOperations
                                .createPlaylist(calledName, null, null);
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public final void call(Object obj) {
                        String playlistUri = (String) obj;
                        // Loading is cleared before navigating to the new playlist URI, and also
                        // on error.
                        view.setLoading(false);
                        navigator.openPlaylist(playlistUri);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(Throwable throwable) {
                        view.setLoading(false);
                        // Failures go to a debug-log action with this message, and the chain ends
                        // without navigating.
                        ErrorActions.debugLogAction("Failed to create playlist").call(throwable);
                    }
                });
    }
}
