/*
 * Extends the playlist presenter so that, each time the track data changes, it sets a subtitle on
 * the Discover Weekly view. The subtitle is built from the item total and the owner's third
 * string. It keeps its own typed reference to the view, which it also passes to the parent.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import rx.Observable;

public final class DiscoverWeeklyListPresenter extends PlaylistPresenter2 {
  private final DiscoverWeeklyView discoverWeeklyView;
  private final DiscoverWeeklyStringFormatter formatter;

  public DiscoverWeeklyListPresenter(
          Observable<PlaylistResult> observable,
          PlayerTrackSubscriber pageLoggerFactory,
          PlaylistCallbacks viewBinderFactory,
          PlaylistOptions headerBinderFactory,
          PlaybackHelper footerBinderFactory,
          boolean isEnabled,
          DiscoverWeeklyView view,
          Dependencies presenter,
          EventLoggerHolder cosmos,
          ResolverHolder contextMenu,
          Navigator2 navigator,
          PlaylistSortModel playback,
          Flags flags,
          ViewUri viewUri,
          String userName,
          DiscoverWeeklyStringFormatter formatter) {
    // The parent receives cosmos after flags, which is not this constructor's own parameter order.
    // Keep that mapping when editing either signature.
    super(observable, pageLoggerFactory, viewBinderFactory, headerBinderFactory, footerBinderFactory, isEnabled, view, presenter,
          contextMenu, navigator, playback, flags, cosmos, viewUri, userName);
    this.discoverWeeklyView = view;
    this.formatter = formatter;
  }

  @Override
  protected final void onTrackChanged(PlaylistItemPage playlistItems) {
    // The parent's handling runs first, so the title set below is applied after it.
    super.onTrackChanged(playlistItems);
    int n = playlistItems.getTotalCount();
    StringTriple stringTriple = Preconditions2.checkNotNull(playlistItems.getPageInfo()).getOwner();
    // If there is no owner, or the total is zero, the title stays as the parent left it. With 30
    // items and an owner, the title becomes the formatter output for count 30 and the owner's
    // third string.
    if (stringTriple != null) {
      String label = stringTriple.getThird();
      if (n > 0) {
        String subtitle = formatter.formatSubtitle(n, label);
        this.discoverWeeklyView.setTitle(subtitle);
      }
    }
  }
}
