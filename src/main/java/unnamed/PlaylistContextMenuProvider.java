/*
 * Builds context menus for an ArtistEntity page. createViewModel gives a placeholder holding only
 * the page title. createViewModelObservable builds the full menu: a header with the entity's name
 * and small cover image, then add-to-playlist and remove-from-playlist items whose enabled state
 * comes from ServiceHelper, emitted as a single-value observable. decorate delegates to
 * ContextMenuDecorator.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris.SubView;

import rx.internal.util.ScalarSynchronousObservable;
import com.spotify.music.libs.viewuri.ViewUris;
import rx.Observable;

public final class PlaylistContextMenuProvider implements ContextMenuProvider2<ArtistEntity> {
    private final Context context;
    private final ServiceHelper playlistPolicy;
    private final ViewUri viewUri;
    private final EventLogger6 contextMenuLogger;
    private final NftPreferences nftPreferences;

    public PlaylistContextMenuProvider(Context context, ViewUri viewUri, ServiceHelper playlistPolicy, EventLogger6 contextMenuLogger, NftPreferences nftPreferences) {
        this.context = Preconditions2.checkNotNull(context);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.playlistPolicy = Preconditions2.checkNotNull(playlistPolicy);
        // The logger alone is not null-checked and is passed on as is to the menu items.
        this.contextMenuLogger = contextMenuLogger;
        this.nftPreferences = Preconditions2.checkNotNull(nftPreferences);
    }

    @Override
    public final ContextMenuViewModel decorate(ContextMenuViewModel contextMenuViewModel, boolean canRemove) {
        return ContextMenuDecorator.decorate(contextMenuViewModel, canRemove);
    }

    @Override
    public final ContextMenuViewModel createViewModel(PageContext<ArtistEntity> pageContext2) {
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        // Placeholder header: the page title with an empty subtitle, no image and the ci icon.
        contextMenuViewModel.header = new ContextMenuHeader(pageContext2.getTitle(), "", Uri.EMPTY, SpotifyIconV2.ci, false);
        return contextMenuViewModel;
    }

    @Override
    public final Observable<ContextMenuViewModel> createViewModelObservable(PageContext<ArtistEntity> pageContext, Flags flags) {
        String uri;
        // Fails unless the page context holds an entity, since getValue() is used right after.
        Preconditions2.checkArgument(pageContext.hasValue());
        
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        ContextMenuHelper contextMenuHelper = new ContextMenuHelper(this.context, this.viewUri, ViewUris.SubView.a, contextMenuViewModel);
        ArtistEntity artistEntity = pageContext.getValue();
        Covers covers = artistEntity.getCovers();
        // With no covers an empty string is parsed as the image URI.
        if (covers != null) {
            uri = covers.getImageUri(Covers.Size.SMALL);
        } else {
            uri = "";
        }

        contextMenuViewModel.header = new ContextMenuHeader(artistEntity.getName(), "", ImageUris.parse(uri), SpotifyIconV2.m, true);
        // Both items ask ServiceHelper about the same entity URI, each for its own permission, and
        // take the shared NftPreferences for their actions.
        contextMenuHelper.addFreeTierAddToPlaylistItem(artistEntity.getUri(), this.playlistPolicy, this.contextMenuLogger, this.playlistPolicy.canAddToPlaylist(artistEntity.getUri()), nftPreferences);
        
        contextMenuHelper.addRemoveFromPlaylistItem(artistEntity.getUri(), this.playlistPolicy, this.contextMenuLogger, this.playlistPolicy.canRemoveFromPlaylist(artistEntity.getUri()), nftPreferences);
        
        // ScalarSynchronousObservable emits the one finished model on subscribe and then
        // completes, so callers receive it synchronously.
        return ((Observable<ContextMenuViewModel>) ScalarSynchronousObservable.create(contextMenuViewModel));
    }
}
