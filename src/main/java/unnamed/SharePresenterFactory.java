package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * Creates a new TrackSharePresenter on each get(), resolving its dependencies from their providers
 * at that moment.
 */
public final class SharePresenterFactory
  implements Factory<TrackSharePresenter>
{
  /**
   * Kept as a provider and passed on unresolved, because the presenter reads the player state anew
   * on every share click.
   */
  private final Provider2<PlayerState> playerStateProvider;
  private final Provider2<ChartLabelFormatter> chartLabelFormatterProvider;
  private final Provider2<ShareLauncher> shareLauncherProvider;
  private final Provider2<PlayerTrackSubscriber> trackSubscriberProvider;
  private final Provider2<NpvEventLogger> eventLoggerProvider;
  private final Provider2<ShareView> shareViewProvider;
  
  /**
   * These asserts run only when assertions are enabled; otherwise a null provider first shows up
   * in get().
   */
  private SharePresenterFactory(Provider2<PlayerState> playerStateProvider, Provider2<ChartLabelFormatter> chartLabelFormatterProvider, Provider2<ShareLauncher> shareLauncherProvider, Provider2<PlayerTrackSubscriber> trackSubscriberProvider, Provider2<NpvEventLogger> eventLoggerProvider, Provider2<ShareView> shareViewProvider)
  {
    assert playerStateProvider != null;
    this.playerStateProvider = playerStateProvider;
    assert chartLabelFormatterProvider != null;
    this.chartLabelFormatterProvider = chartLabelFormatterProvider;
    assert shareLauncherProvider != null;
    this.shareLauncherProvider = shareLauncherProvider;
    assert trackSubscriberProvider != null;
    this.trackSubscriberProvider = trackSubscriberProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert shareViewProvider != null;
    this.shareViewProvider = shareViewProvider;
  }
  
  public static Factory<TrackSharePresenter> create(Provider2<PlayerState> playerStateProvider, Provider2<ChartLabelFormatter> chartLabelFormatterProvider, Provider2<ShareLauncher> shareLauncherProvider, Provider2<PlayerTrackSubscriber> trackSubscriberProvider, Provider2<NpvEventLogger> eventLoggerProvider, Provider2<ShareView> shareViewProvider)
  {
    return new SharePresenterFactory(playerStateProvider, chartLabelFormatterProvider, shareLauncherProvider, trackSubscriberProvider, eventLoggerProvider, shareViewProvider);
  }
  
  @Override
  public final TrackSharePresenter get()
  {
    // Each presenter subscribes to track updates in its constructor, so every call here adds one
    // more subscriber.
    return new TrackSharePresenter(this.playerStateProvider, this.chartLabelFormatterProvider.get(), this.shareLauncherProvider.get(), this.trackSubscriberProvider.get(), this.eventLoggerProvider.get(), this.shareViewProvider.get());
  }
}
