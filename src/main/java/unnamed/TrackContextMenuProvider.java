/*
 * Builds context menus for a Track2 page. createViewModel returns a placeholder holding only the
 * page title. createViewModelObservable builds the full menu: a header with the track name, the
 * first artist as subtitle and the album's small cover; an add-to-playlist item; mix items only
 * for playable tracks; a remove-from-playlist item; and an optional debug item. The three booleans
 * from the constructor are fixed per instance and pick which of those optional items appear, and
 * the result is emitted synchronously as a single value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper$32;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper.NftAddToMixType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris.SubView;

import java.util.List;

import rx.internal.util.ScalarSynchronousObservable;
import com.spotify.music.libs.viewuri.ViewUris;
import rx.Observable;

public final class TrackContextMenuProvider implements ContextMenuProvider2<Track2> {
    private final Context context;
    private final ServiceHelper playlistPolicy;
    private final ViewUri viewUri;
    private final EventLogger6 contextMenuLogger;
    /**
     * Handed to each ContextMenuHelper this provider creates; checked for null both in the
     * constructor and again at use.
     */
    private final LoggingContext contextMenuConfig;
    /**
     * When true, every full menu gains one extra item whose listener is a ContextMenuHelper$32
     * bound to that helper.
     */
    private final boolean showDebugOption;
    /**
     * Chooses mix type c instead of a for the main mix item.
     */
    private final boolean useAlternateMixType;
    /**
     * Adds a second mix item of type b after the main one, again only for playable tracks.
     */
    private final boolean showExtraMixOption;
    private final NftPreferences nftPreferences;

    public TrackContextMenuProvider(Context context, ViewUri viewUri, ServiceHelper playlistPolicy, EventLogger6 contextMenuLogger, 
        LoggingContext contextMenuConfig, boolean showDebugOption, boolean useAlternateMixType, 
        boolean showExtraMixOption, NftPreferences nftPreferences) {
        this.context = Preconditions2.checkNotNull(context);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        this.playlistPolicy = Preconditions2.checkNotNull(playlistPolicy);
        // The logger alone is not null-checked and is passed as is to the playlist items.
        this.contextMenuLogger = contextMenuLogger;
        this.contextMenuConfig = Preconditions2.checkNotNull(contextMenuConfig);
        this.showDebugOption = showDebugOption;
        this.useAlternateMixType = useAlternateMixType;
        this.showExtraMixOption = showExtraMixOption;
        this.nftPreferences = Preconditions2.checkNotNull(nftPreferences);
    }

    @Override
    public final ContextMenuViewModel decorate(ContextMenuViewModel contextMenuViewModel, boolean skipHeader) {
        return ContextMenuDecorator.decorate(contextMenuViewModel, skipHeader);
    }

    @Override
    public final ContextMenuViewModel createViewModel(PageContext<Track2> pageContext2) {
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        // Placeholder header: the page title, empty subtitle, no image, ci icon and false,
        // matching the icon and flag of the full header below.
        contextMenuViewModel.header = new ContextMenuHeader(pageContext2.getTitle(), "", Uri.EMPTY, SpotifyIconV2.ci, false);
        return contextMenuViewModel;
    }

    @Override
    public final Observable<ContextMenuViewModel> createViewModelObservable(PageContext<Track2> pageContext, Flags flags) {
        
        String uri;
        Track2 track;

        // Requires a track in the page context, since getValue() is used right after.
        Preconditions2.checkArgument(pageContext.hasValue());

        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        ContextMenuHelper contextMenuHelper = new ContextMenuHelper(this.context, this.viewUri, 
            ViewUris.SubView.a, contextMenuViewModel, Preconditions2.checkNotNull(contextMenuConfig));

        track = pageContext.getValue();
        PlaylistEntity album = track.getAlbum();
        List<ArtistEntity> artists = track.getArtists();
        ArtistEntity artist;
        // Only the first artist feeds the subtitle. A null or empty list gives no artist.
        if (artists != null && !artists.isEmpty()) {
            artist = artists.get(0);
        } else {
            artist = null;
        }

        Covers covers;
        // A missing album or missing covers both fall back to an empty image URI string.
        if (album != null) {
            covers = album.getCovers();
        } else {
            covers = null;
        }
        if (covers != null) {
            uri = covers.getImageUri(Covers.Size.SMALL);
        } else {
            uri = "";
        }

        contextMenuViewModel.header = new ContextMenuHeader(track.getName(), 
            (artist != null ? artist.getName() : ""), ImageUris.parse(uri), SpotifyIconV2.ci, false);
        
        // Enabled state is taken from ServiceHelper for this track's URI; the shared
        // NftPreferences goes with the item for its actions.
        contextMenuHelper.addFreeTierAddToPlaylistItem(track.getUri(), this.playlistPolicy, this.contextMenuLogger, this.playlistPolicy.canAddToPlaylist(track.getUri()), nftPreferences);
        
        // Tracks that are not currently playable get no mix items at all, whatever the two mix
        // flags say.
        if (track.isCurrentlyPlayable()) {
            String uri2 = track.getUri();
            ContextMenuHelper.NftAddToMixType contextMenuHelper$NftAddToMixType;
            if (useAlternateMixType) {
                contextMenuHelper$NftAddToMixType = ContextMenuHelper.NftAddToMixType.c;
            } else {
                contextMenuHelper$NftAddToMixType = ContextMenuHelper.NftAddToMixType.a;
            }

            contextMenuHelper.addMixItem(uri2, flags, contextMenuHelper$NftAddToMixType);
            
            if (showExtraMixOption) {
                contextMenuHelper.addMixItem(track.getUri(), flags, ContextMenuHelper.NftAddToMixType.b);
            }
        }

        // Added after any mix items, with its enabled state asked of ServiceHelper for the same
        // URI.
        contextMenuHelper.addRemoveFromPlaylistItem(track.getUri(), this.playlistPolicy, this.contextMenuLogger, this.playlistPolicy.canRemoveFromPlaylist(track.getUri()), nftPreferences);

        if (showDebugOption) {
            contextMenuHelper.addItem(2131951687, 2131362477, SpotifyIconV2.cA).listener = new ContextMenuHelper$32(contextMenuHelper);
        }
        // Emits the built model once on subscribe and then completes.
        return (Observable<ContextMenuViewModel>) ScalarSynchronousObservable.create(contextMenuViewModel);
    }
}
