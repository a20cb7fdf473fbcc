/*
 * Presenter behind the share control for the playing item. It subscribes to track updates in its
 * constructor and enables the share view for track and episode links only. On a share click it
 * reads the current player state and collects the URI, image, title and artist text. It hands
 * these, with the context URI, to the share launcher and then logs a share event.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;

import java.util.Map;
import javax.inject.Provider;
import rx.Observer;

public final class TrackSharePresenter
  implements UpdateListener, Shareable
{
  private final Provider<PlayerState> playerStateProvider;
  private final ChartLabelFormatter chartLabelFormatter;
  private final ShareLauncher shareLauncher;
  private final ShareView shareView;
  private final NpvEventLogger eventLogger;
  
  public TrackSharePresenter(Provider<PlayerState> playerStateProvider, ChartLabelFormatter chartLabelFormatter, ShareLauncher shareLauncher, PlayerTrackSubscriber trackSubscriber, NpvEventLogger eventLogger, ShareView shareView)
  {
    this.playerStateProvider = playerStateProvider;
    this.chartLabelFormatter = chartLabelFormatter;
    this.shareLauncher = shareLauncher;
    this.eventLogger = eventLogger;
    this.shareView = shareView;
    trackSubscriber.subscribe(this);
  }
  
  @Override
  public final void onShareClicked()
  {
    PlayerState state = this.playerStateProvider.get();
    // A click with no player state or no current track does nothing and logs nothing.
    if ((state != null) && (state.track() != null))
    {
      PlayerTrack track = Preconditions2.checkNotNull(state.track());
      String uri = track.uri();
      // The link type is parsed again at click time from the state read here, not taken from the
      // last update.
      LinkType linkType = LinkUri.parse(uri).linkType;
      Map metadata = track.metadata();
      String title = (String)metadata.get("title");
      String imageUrl = (String)metadata.get("image_url");
      String artistName;
      // Episode artist names pass through as they are; other items run the name through the chart
      // label formatter.
      if (linkType == LinkType.EPISODE) {
        artistName = (String)metadata.get("artist_name");
      } else {
        artistName = this.chartLabelFormatter.formatLabel((String)metadata.get("artist_name"));
      }
      this.shareLauncher.share(uri, ImageUris.parse(imageUrl), state.contextUri(), title, artistName, "", LoggingContext.NOW_PLAYING);
      this.eventLogger.logEvent("share");
    }
  }
  
  @Override
  public final void onNext(Object track)
  {
    LinkType linkType = LinkUri.parse(((PlayerTrack)track).uri()).linkType;
    ShareView view = this.shareView;
    // Only tracks and episodes can be shared.
    boolean enabled;
    if ((linkType == LinkType.TRACK) || (linkType == LinkType.EPISODE)) {
      enabled = true;
    } else {
      enabled = false;
    }
    view.setEnabled(enabled);
  }
}
