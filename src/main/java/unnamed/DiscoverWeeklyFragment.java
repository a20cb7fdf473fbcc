/*
 * Playlist page that reuses AbstractPlaylistFragment and adds Discover Weekly identifiers, a list
 * format type and an optional swipe cell among the list headers. newInstance creates and launches
 * the page. The members injector later fills swipeEntityCell, and addHeaders reads it.
 */
package unnamed;

import android.view.View;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.playlist.model.FormatListType;
import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import javax.inject.Provider;

public class DiscoverWeeklyFragment extends AbstractPlaylistFragment<PlaylistPresenter2> implements DiscoverWeeklyView {
  /**
   * Set by DiscoverWeeklyFragment_MembersInjector. addHeaders calls get on it, so injection must
   * happen before headers are added, or the null field fails there.
   */
  Provider<Optional<SwipeDiscoverWeeklyEntityCell>> swipeEntityCell;

  /**
   * The view URI is derived from playlistUri, and the final launch argument is always null.
   */
  public static DiscoverWeeklyFragment newInstance(String playlistUri, String userName, Flags flags, boolean isFreeTierEnabled) {
    ViewUri discoverWeeklyViewUri = ViewUris.DISCOVER_WEEKLY.create(playlistUri);
    DiscoverWeeklyFragment fragment = new DiscoverWeeklyFragment();
    AbstractPlaylistFragment.launch(fragment, discoverWeeklyViewUri, userName, flags, isFreeTierEnabled, null);
    return fragment;
  }

  @Override
  public final FeatureIdentifier getFeatureIdentifier() {
    return FeatureIdentifiers.DISCOVER_WEEKLY;
  }

  @Override
  public final String getPageKey() {
    return "discover_weekly";
  }

  @Override
  protected final void addHeaders(HeaderAdapter headerAdapter) {
    super.addHeaders(headerAdapter);
    // SingleViewAdapter is added only when optional.isPresent() is true. Otherwise only the base headers
    // remain.
    Optional optional = this.swipeEntityCell.get();
    if (optional.isPresent()) {
      headerAdapter.addAdapter(new SingleViewAdapter((View)optional.get()), 3);
    }
  }

  @Override
  protected final FormatListType getFormatListType() {
    return FormatListType.DISCOVER_WEEKLY;
  }

  @Override
  public final LoggingContext2 getPageViewUri() {
    return LoggingContext2.create(PageIdentifiers.DISCOVER_WEEKLY, null);
  }
}
