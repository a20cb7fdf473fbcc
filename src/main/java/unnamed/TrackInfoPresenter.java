/*
 * Presenter for the now-playing track info. It keeps the current track's title, artist and
 * navigation targets up to date and performs navigation on request. It subscribes itself to track
 * updates in its constructor. Each onNext writes the text and stores the album and artist URIs
 * that navigateToContext and navigateToArtist later read. Until the first update both URIs are
 * null, so both navigation calls do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.Observer;

public final class TrackInfoPresenter
  implements TrackInfoActions, UpdateListener
{
  private final Navigator navigator;
  private final NpvEventLogger eventLogger;
  private final TrackInfoText trackInfoText;
  private String contextUri;
  private String artistUri;
  private PlayerTrack track;
  
  public TrackInfoPresenter(PlayerTrackSubscriber trackSubscriber, Navigator navigator, NpvEventLogger eventLogger, TrackInfoText trackInfoText)
  {
    this.navigator = navigator;
    this.eventLogger = eventLogger;
    this.trackInfoText = trackInfoText;
    trackSubscriber.subscribe(this);
  }
  
  @Override
  public final void navigateToContext()
  {
    if (!TextUtils.isEmpty(this.contextUri))
    {
      this.eventLogger.logEvent("navigate-to-track-context");
      this.navigator.navigate(Preconditions2.checkNotNull(this.contextUri));
    }
  }
  
  @Override
  public final void navigateToArtist()
  {
    // A track of several artists offers them to choose from (the items-list dialog).
    if (this.artistUri != null && com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil.getArtistsCount(this.track) > 1)
    {
      this.eventLogger.logEvent("navigate-to-track-artist");
      this.navigator.chooseItem(com.spotify.mobile.android.cosmos.player.v2.PlayerTrackUtil.getArtistItems(this.track));
      return;
    }
    // With at most one artist, navigation goes straight to the artist URI if it is non-empty.
    if (!TextUtils.isEmpty(this.artistUri))
    {
      this.eventLogger.logEvent("navigate-to-track-artist");
      this.navigator.navigate(Preconditions2.checkNotNull(this.artistUri));
    }
  }
  
  @Override
  public final void onNext(Object object)
  {
    PlayerTrack track = (PlayerTrack)object;
    this.track = track;
    // Items whose URI has the interruption prefix show blank text and clear both URIs, so
    // navigation does nothing until the next regular track.
    if (!track.uri().startsWith("spotify:interruption:"))
    {
      this.trackInfoText.setTitle(track.metadata().get("title"));
      this.trackInfoText.setArtist(track.metadata().get("artist_name"));
      this.contextUri = PlaybackAlbumUris.getAlbumUri(track);
      this.artistUri = track.metadata().get("artist_uri");
      return;
    }
    this.trackInfoText.setTitle("");
    this.trackInfoText.setArtist("");
    this.contextUri = null;
    this.artistUri = null;
  }
}
