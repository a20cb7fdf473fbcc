/*
 * Dagger factory that builds a TrackSharePresenter from six providers. Five are resolved once per
 * get call and their values passed to the constructor. The player state provider is passed through
 * unresolved, so the presenter reads the player state at the moment share is clicked rather than
 * at construction. Building the presenter also subscribes it to track updates, so each get call
 * yields a new, already subscribed presenter.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharePresenterFactory
  implements Factory<TrackSharePresenter>
{
  private final Provider<PlayerState> playerStateProvider;
  private final Provider<ChartLabelFormatter> chartLabelFormatterProvider;
  private final Provider<ShareLauncher> shareLauncherProvider;
  private final Provider<PlayerTrackSubscriber> trackSubscriberProvider;
  private final Provider<NpvEventLogger> eventLoggerProvider;
  private final Provider<ShareView> shareViewProvider;
  
  /**
   * Null providers are caught here only when Java assertions are enabled.
   */
  private SharePresenterFactory(Provider<PlayerState> playerStateProvider, Provider<ChartLabelFormatter> chartLabelFormatterProvider, Provider<ShareLauncher> shareLauncherProvider, Provider<PlayerTrackSubscriber> trackSubscriberProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<ShareView> shareViewProvider)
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
  
  public static Factory<TrackSharePresenter> create(Provider<PlayerState> playerStateProvider, Provider<ChartLabelFormatter> chartLabelFormatterProvider, Provider<ShareLauncher> shareLauncherProvider, Provider<PlayerTrackSubscriber> trackSubscriberProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<ShareView> shareViewProvider)
  {
    return new SharePresenterFactory(playerStateProvider, chartLabelFormatterProvider, shareLauncherProvider, trackSubscriberProvider, eventLoggerProvider, shareViewProvider);
  }
  
  @Override
  public final TrackSharePresenter get()
  {
    // The subscriber is used only inside the constructor to subscribe; the presenter keeps the
    // other values.
    return new TrackSharePresenter(this.playerStateProvider, this.chartLabelFormatterProvider.get(), this.shareLauncherProvider.get(), this.trackSubscriberProvider.get(), this.eventLoggerProvider.get(), this.shareViewProvider.get());
  }
}
