/*
 * Presents a show's header on top of PlaylistPresenter2 and picks between two layouts by
 * showsLayoutMode. When it is false, header fields go to the ShowsHeaderView setters and to
 * playlist strings such as primary_color and image_url. When it is true, most calls fall through
 * to the superclass. Compact presenters skip the superclass's playlist-changed handling.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import rx.Observable;

public final class ShowsHeaderPresenter extends PlaylistPresenter2
{
  private final ShowsHeaderView headerView;
  private final String primaryColorFallback;
  private final EpisodeCountFormatter episodeCountFormatter;
  private final boolean isCompact;
  private final boolean showsLayoutMode;

  public ShowsHeaderPresenter(Observable<PlaylistResult> playlistObservable, PlayerTrackSubscriber playerTrackSubscriber, PlaylistCallbacks playlistCallbacks, PlaylistOptions playlistOptions, PlaybackHelper playbackHelper, boolean isCompact, ShowsHeaderView headerView, Dependencies dependencies, EventLoggerHolder eventLoggerHolder, ResolverHolder resolverHolder, Navigator2 navigator, PlaylistSortModel playlistSortModel, Flags flags, ViewUri viewUri, String linkType, boolean showsLayoutMode, EpisodeCountFormatter episodeCountFormatter, String primaryColorFallback)
  {
    // The superclass takes eventLoggerHolder after flags, not after dependencies as this
    // constructor does.
    super(playlistObservable, playerTrackSubscriber, playlistCallbacks, playlistOptions, playbackHelper, isCompact, headerView, dependencies, resolverHolder, navigator, playlistSortModel, flags, eventLoggerHolder, viewUri, linkType);
    this.headerView = headerView;
    this.isCompact = isCompact;
    this.showsLayoutMode = showsLayoutMode;
    this.episodeCountFormatter = episodeCountFormatter;
    this.primaryColorFallback = primaryColorFallback;
  }

  @Override
  public final void onPlaylistChanged()
  {
    // In compact mode the superclass handling is skipped entirely, and the view only shows the
    // playlist.
    if (isCompact)
    {
      view.showPlaylist();
      return;
    }
    super.onPlaylistChanged();
  }

  @Override
  protected final void setPlaylist(Playlist2 playlist)
  {
    super.setPlaylist(playlist);
    // Outside layout mode the subtitle string goes to the title, and primary_color is read with
    // primaryColorFallback as the second argument. In layout mode the subtitle goes to the owner
    // instead.
    if (!showsLayoutMode)
    {
      headerView.setPrimaryColor(getPlaylistString("primary_color", primaryColorFallback));
      headerView.setTitle(getPlaylistString("subtitle", ""));
    }
    else
    {
      headerView.setOwner(getPlaylistString("subtitle", ""));
    }
  }

  @Override
  protected final void onTrackChanged(PlaylistItemPage playlist)
  {
    int totalCount = playlist.getTotalCount();
    // Counts of zero or less leave the header text as it was. For example, a total of 3 is
    // formatted once and sent to setTitle in layout mode or to setEpisodeCountText otherwise.
    if (totalCount > 0)
    {
      String p = episodeCountFormatter.formatEpisodeCount(totalCount);
      if (showsLayoutMode)
      {
        headerView.setTitle(p);
      }
      else
      {
        headerView.setEpisodeCountText(p);
      }
    }
  }

  @Override
  protected final void setImage(String imageUri)
  {
    // Outside layout mode the image comes from the image_url playlist string, with imageUri as its
    // second argument, and the superclass is bypassed.
    if (!showsLayoutMode)
    {
      headerView.setImageUri(getPlaylistString("image_url", imageUri));
    }
    else
    {
      super.setImage(imageUri);
    }
  }

  @Override
  protected final void setDescription(String description)
  {
    // Outside layout mode the description goes only to setSubtitle2, and the superclass never sees
    // it.
    if (!showsLayoutMode)
    {
      headerView.setSubtitle2(description);
    }
    else
    {
      super.setDescription(description);
    }
  }
}
