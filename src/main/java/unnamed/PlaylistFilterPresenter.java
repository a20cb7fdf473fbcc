/*
 * Filters an artist model's playlists by a case-insensitive substring match on their names and
 * gives the result to the view, sorted by name if that option is chosen. setFilterQuery stores the
 * query and runs subscribeToData again, and both require data that is already loaded. sortOption
 * is a public field that is read on each run.
 */
package unnamed;

import com.google.common.collect.Ordering;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.artist.model.ArtistModel;
import com.spotify.mobile.android.util.SortOption;

import java.util.Locale;
import rx.Observable;
import com.google.common.base.Function;

/**
 * Responsible for sorting and filtering the playlist data provided by the model.
 */
public final class PlaylistFilterPresenter extends ContentPresenter<ArtistModel> {

  /**
   * Only none and name are handled; any other sortOption value leaves the view unchanged.
   */
  public static final SortOption none = new SortOption("None", R.string.sort_option_label_none, false);
  public static final SortOption name = new SortOption("Name", R.string.sort_option_label_name);
  private final PlaylistFilterView view;
  /**
   * Compares names ignoring case; a null playlist sorts as the empty string.
   */
  private final Ordering<ArtistModel.Playlist> playlistComparator = Ordering
      .from(String.CASE_INSENSITIVE_ORDER)
      .onResultOf(new Function<ArtistModel.Playlist, String>() {
        @Override
        public String apply(ArtistModel.Playlist input) {
          return input != null ? input.name : "";
        }
      });
  public SortOption sortOption = none;
  /**
   * An empty query matches every non-null playlist, because every string contains "".
   */
  private String filterQuery = "";

  public PlaylistFilterPresenter(PlaylistFilterView view, Observable<ArtistModel> dataObservable, Observable<SessionState> sessionStateObservable) {
    super(view, dataObservable, sessionStateObservable);
    this.view = view;
  }

  public void subscribeToData() {
    Iterable<ArtistModel.Playlist> filteredPlaylists = IterableUtil.filter(Preconditions2.checkNotNull(getData()).playlists, new Predicate<ArtistModel.Playlist>() {
      @Override
      public boolean apply(ArtistModel.Playlist input) {
        // Both sides are lowercased in the default locale, so the query "ROCK" matches a playlist
        // named "Classic Rock"; null entries are dropped.
        return input != null && input.name.toLowerCase(Locale.getDefault()).contains(filterQuery.toLowerCase(Locale.getDefault()));
      }
    });

    // The none option keeps the model's order; the name option honors isReversed.
    if (sortOption.equals(none)) {
      view.showPlaylists(Lists.newArrayList(filteredPlaylists));
    } else if (sortOption.equals(name)) {
      if (sortOption.isReversed()) {
        view.showPlaylists(playlistComparator.reverse().sortedCopy(filteredPlaylists));
      } else {
        view.showPlaylists(playlistComparator.sortedCopy(filteredPlaylists));
      }
    }
  }

  public void setFilterQuery(String newFilter) {
    Preconditions2.checkArgument(getData() != null, "Data is not loaded yet.");
    filterQuery = newFilter;
    subscribeToData();
  }
}
