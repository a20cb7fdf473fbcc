/*
 * Builds the context menu of a track page. createViewModelObservable fills the header from the
 * page's track, sets footer() as the footer and lets ContextMenuHelper add the share item.
 * createViewModel gives the title-only header used while the page has no track. All fields are set
 * once in the constructor and only read afterwards.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.playlist.model.Covers;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.List;

import rx.Observable;

/**
 * The track menu of EntityShareBuilder's options step: the track's header (name, first artist,
 * album cover), the optional text as the menu's footer (with the item limit when one is used) and
 * the share item. The playback options (autoplay, shuffle, repeat) are kept for the menu's
 * callers.
 */
final class LoggingContextHolder implements ContextMenuProvider2<Track2> {
    final Context context;
    final ViewUri viewUri;
    final boolean autoplay;
    final boolean shuffle;
    final boolean repeat;
    final boolean limited;
    final boolean showLabel;
    final Optional<String> text;
    final boolean excludeCurrent;
    final LoggingContext loggingContext;
    final boolean useLimit;
    final Optional<Integer> limit;
    final boolean fromCache;

    /**
     * Stores every argument unchanged with no null checks, so text and limit must be absent
     * Optionals rather than null for footer() to work; a null loggingContext is handled when the
     * menu is built.
     */
    LoggingContextHolder(Context context, ViewUri viewUri, boolean autoplay, boolean shuffle, boolean repeat,
            boolean limited, boolean showLabel, Optional<String> text, boolean excludeCurrent,
            LoggingContext loggingContext, boolean useLimit, Optional<Integer> limit, boolean fromCache) {
        this.context = context;
        this.viewUri = viewUri;
        this.autoplay = autoplay;
        this.shuffle = shuffle;
        this.repeat = repeat;
        this.limited = limited;
        this.showLabel = showLabel;
        this.text = text;
        this.excludeCurrent = excludeCurrent;
        this.loggingContext = loggingContext;
        this.useLimit = useLimit;
        this.limit = limit;
        this.fromCache = fromCache;
    }

    @Override
    public ContextMenuViewModel decorate(ContextMenuViewModel model, boolean skipHeader) {
        return ContextMenuDecorator.decorate(model, skipHeader);
    }

    @Override
    public ContextMenuViewModel createViewModel(PageContext<Track2> pageContext) {
        ContextMenuViewModel model = new ContextMenuViewModel();
        // Placeholder header: only the page title, with an empty subtitle and Uri.EMPTY as the
        // image.
        model.header = new ContextMenuHeader(pageContext.getTitle(), "", Uri.EMPTY, SpotifyIconV2.ci, false);
        return model;
    }

    /** The footer: the text, followed by the limit when one is used ("text (20)"). */
    String footer() {
        // && binds tighter than ||, so there is no footer when the text is absent, or when the
        // label is hidden and the text is empty; with showLabel true, an empty text still gives a
        // footer.
        if (!text.isPresent() || !showLabel && text.get().isEmpty()) {
            return null;
        }
        // For text "Mix", useLimit true and limit 20, the footer is "Mix (20)"; with useLimit
        // false or no limit it is just "Mix".
        if (useLimit && limit.isPresent()) {
            return text.get() + " (" + limit.get() + ")";
        }
        return text.get();
    }

    @Override
    public Observable<ContextMenuViewModel> createViewModelObservable(PageContext<Track2> pageContext, Flags flags) {
        ContextMenuViewModel model = new ContextMenuViewModel();
        if (!pageContext.hasValue()) {
            // Without a track there is nothing for the header or the share item, so the title-only
            // model is emitted.
            return Observable.just(createViewModel(pageContext));
        }
        Track2 track = pageContext.getValue();
        PlaylistEntity album = track.getAlbum();
        List<ArtistEntity> artists = track.getArtists();
        // Only the first artist names the subtitle and the share item; a null or empty list gives
        // an empty name.
        String artistName = artists != null && !artists.isEmpty() ? artists.get(0).getName() : "";
        Covers covers = album != null ? album.getCovers() : null;
        // A missing album or covers object passes an empty string to ImageUris.parse instead of a
        // small cover URI.
        Uri cover = ImageUris.parse(covers != null ? covers.getImageUri(Covers.Size.SMALL) : "");
        model.header = new ContextMenuHeader(track.getName(), artistName, cover, SpotifyIconV2.ci, false);
        model.footer = footer();
        // A null loggingContext or null flags is swapped for LoggingContext.DEFAULT or Flags.EMPTY
        // before reaching the helper.
        ContextMenuHelper helper = new ContextMenuHelper(context, viewUri, ViewUris.SubView.a, model,
                loggingContext != null ? loggingContext : LoggingContext.DEFAULT);
        helper.addShareItem(track.getName(), artistName, track.getUri(), null, cover,
                flags != null ? flags : Flags.EMPTY);
        return Observable.just(model);
    }
}
