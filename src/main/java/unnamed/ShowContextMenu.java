/*
 * Builds the context menu for a podcast show in one synchronous pass and returns it as a
 * single-value observable. The header carries the show's name, publisher, normal-size cover and
 * sanitized description, with a line limit read from an integer resource. A collection item
 * appears when FeatureFlags2 is enabled, a remove item only on the recently played view, and a
 * share item always. createViewModel gives a header made from the page URI alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.playlist.model.Show;

import com.spotify.mobile.android.spotlets.collection.util.CollectionState;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper.ItemType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.libs.viewuri.ViewUris.SubView;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class ShowContextMenu implements ContextMenuProvider2<Show> {
    private final Context context;
    private final boolean isOffline;
    private final LoggingContext loggingConfig;
    private final ViewUri viewUri;
    private ContextMenuHelperFactory2 menuBuilder = ContextMenuHelperFactory2.DEFAULT;

    public ShowContextMenu(Context context, ViewUri viewUri, LoggingContext loggingConfig) {
        this.context = Preconditions2.checkNotNull(context);
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        // The only constructor fixes isOffline to false.
        this.isOffline = false;
        this.loggingConfig = Preconditions2.checkNotNull(loggingConfig);
    }

    @Override
    public final ContextMenuViewModel decorate(ContextMenuViewModel viewModel, boolean isShared) {
        return ContextMenuDecorator.decorate(viewModel, isShared);
    }

    @Override
    public final ContextMenuViewModel createViewModel(PageContext<Show> pageContext) {
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();
        contextMenuViewModel.header = new ContextMenuHeader(pageContext.getUri(), "", Uri.EMPTY,
                SpotifyIconV2.PODCASTS, false);
        return contextMenuViewModel;
    }

    @Override
    public final Observable<ContextMenuViewModel> createViewModelObservable(PageContext<Show> pageContext,
            Flags flags) {
        Show show = pageContext.getItem();
        ContextMenuViewModel contextMenuViewModel = new ContextMenuViewModel();

        String artUrl;
        Covers showCovers = show.getCovers();

        // Video shows get the VIDEO_SHOW item type for the collection item; every other media type
        // is treated as SHOW.
        boolean showIsVideo = show.getMediaType() == Show.MediaType.VIDEO;

        ContextMenuHelper menuHelper = this.menuBuilder.create(this.context, this.viewUri, ViewUris.SubView.NONE,
                contextMenuViewModel, Preconditions2.checkNotNull(this.loggingConfig));

        // A show without covers uses an empty string, which is then parsed for both the header
        // image and the share image.
        if (showCovers != null) {
            artUrl = showCovers.getImageUri(Covers.Size.NORMAL);
        } else {
            artUrl = "";
        }
        ContextMenuHeader contextMenuHeader = new ContextMenuHeader(show.getName(), show.getPublisher(),
                ImageUris.parse(artUrl), SpotifyIconV2.PODCASTS, false);
        contextMenuHeader.description = TextSanitizer.sanitize(show.getDescription());
        contextMenuViewModel.header = contextMenuHeader;

        Resources resources = this.context.getResources();
        // The line limit is read from resources on every build, so it follows the current Android
        // resource configuration.
        int MAX_LINES = 2131755049;
        int max_lines = resources.getInteger(MAX_LINES);
        contextMenuViewModel.header.maxLines = max_lines;

        if (FeatureFlags2.isEnabled(flags)) {
            CollectionState isAddedToCollection;
            // Always passed as true here.
            boolean isCollectableAlbum = true;

            if (show.isInCollection()) {
                isAddedToCollection = CollectionState.IN_COLLECTION;
            } else {
                isAddedToCollection = CollectionState.NOT_IN_COLLECTION;
            }

            // The show URI fills both URI arguments of addCollectionItem.
            String showUri = show.getUri();

            String showUri2 = show.getUri();

            ContextMenuHelper.ItemType contentItemType;

            if (showIsVideo) {
                contentItemType = ContextMenuHelper.ItemType.VIDEO_SHOW;
            } else {
                contentItemType = ContextMenuHelper.ItemType.SHOW;
            }

            // This local shadows the field; both are false, so the value passed is the same either
            // way.
            boolean isOffline = false;

            menuHelper.addCollectionItem(isAddedToCollection, isCollectableAlbum, isOffline, showUri, showUri2,
                    contentItemType, flags);
        }
        if (this.viewUri == ViewUris.RECENTLY_PLAYED) {
            menuHelper.addRemoveFromRecentlyPlayedItem(show.getUri());
        }
        menuHelper.addShareItem(show.getName(), "", show.getUri(), null, ImageUris.parse(artUrl), flags);
        // ScalarSynchronousObservable emits the already-built model once on subscribe; the raw
        // cast adapts its type.
        return (Observable) ScalarSynchronousObservable.create(contextMenuViewModel);
    }
}
