/*
 * Presenter for chart playlists, adding chart specifics to the base playlist presenter. When a
 * playlist is set, it shows a positive new-entries count as the view title and the last-updated
 * time, as relative text, as the owner line. For charts ranked by plays, it attaches a context
 * menu transformer that reads the item's rank and asks the view to label the menu with it. The
 * view and the text formatter must be non-null.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.music.libs.viewuri.ViewUri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import rx.Observable;
import rx.functions.Func1;

public final class ChartPlaylistPresenter extends PlaylistPresenter2 {
    private final ChartTextFormatter textFormatter;
    final ChartContextMenuDecorator view4;
    /**
     * Parses timestamps with a numeric zone offset; SimpleDateFormat is not thread safe, so this
     * instance must only be used from one thread at a time.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public ChartPlaylistPresenter(Observable<PlaylistResult> pageLoader,
                                  PlayerTrackSubscriber playerTrackSubscriber,
                                  PlaylistCallbacks callbacks, PlaylistOptions playlistOptions,
                                  PlaybackHelper playbackHelper, boolean trackFrag,
                                  ChartContextMenuDecorator view4, Dependencies dependencies,
                                  EventLoggerHolder eventLoggerProvider,
                                  ResolverHolder resolverProvider, Navigator2 navigatorProvider,
                                  PlaylistSortModel sortModel, Flags flags, ViewUri viewUri,
                                  String context, ChartTextFormatter textFormatter) {

        super(pageLoader, playerTrackSubscriber, callbacks,
                playlistOptions, playbackHelper, trackFrag, view4, dependencies,
                resolverProvider, navigatorProvider, sortModel, flags, eventLoggerProvider,
                viewUri, context);

        this.view4 = Preconditions2.checkNotNull(view4);
        this.textFormatter = Preconditions2.checkNotNull(textFormatter);
    }

    @Override
    public final ContextMenu buildContextMenu(final PlaylistItem item, ContextMenuBuilder2 builder) {
        ContextMenu menu = super.buildContextMenu(item, builder);

        // Only plays-ranked charts get the rank label; any other or missing rank_type returns the
        // base menu unchanged.
        String rankType = getFormatAttribute("rank_type", "");
        if (!"plays".equals(rankType)) {
            return menu;
        }

        Func1<ContextMenuViewModel, ContextMenuViewModel> translator =
            new Func1<ContextMenuViewModel, ContextMenuViewModel>() {

                @Override
                public final ContextMenuViewModel call(ContextMenuViewModel viewModel) {
                    // The rank is read when the menu model is transformed, not when the menu is
                    // built; a missing or non-numeric rank attribute throws at that point.
                    int rank = Integer.parseInt(Preconditions2.checkNotNull(
                        (item).getFormatAttributes().get("rank")));
                    view4.applyRankLabel(viewModel, rank);
                    return viewModel;
                }
            };


        menu.config.viewModelTransformer = Preconditions2.checkNotNull(translator);

        return menu;
    }

    @Override
    public final void setPlaylist(Playlist2 playlist) {
        super.setPlaylist(playlist);

        // Defaults to "0" when absent, which leaves the title unchanged; a non-numeric value
        // throws NumberFormatException.
        int newEntriesCount = Integer.parseInt(Preconditions2.checkNotNull(
            getFormatAttribute("new_entries_count", "0")));
        if (newEntriesCount > 0) {
            view4.setTitle(textFormatter.formatNewEntriesCount(newEntriesCount));
        }
        // The fallback makes parsing possible when the attribute is absent, and that fallback date
        // is then shown like any other.
        String lastUpdatedDateString = getFormatAttribute("last_updated", "2000-01-01T00:00:00Z");
        try {
            // Turn the UTC designator into a numeric offset for the Z pattern
            lastUpdatedDateString = Preconditions2.checkNotNull(lastUpdatedDateString)
                .replace("Z", "+0000");
            // replace rewrites every Z in the string, not only a trailing one.
            Date lastUpdatedDate = dateFormat.parse(lastUpdatedDateString);
            this.view4.setOwner(textFormatter.formatLastUpdated(lastUpdatedDate.getTime()));
        } catch (ParseException e) {
            // A parse failure is reported and the owner line is not set, while a title set above
            // stays.
            Assertion.fail("Failed to parse chart last updated date", e);
        }
    }
}
