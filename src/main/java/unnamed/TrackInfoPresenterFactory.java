/*
 * Dagger factory that builds a new TrackInfoPresenter on each get call from four resolved
 * providers. Because the presenter subscribes to track updates in its constructor, every get also
 * adds a new subscription on the track subscriber.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackInfoPresenterFactory
  implements Factory<TrackInfoPresenter>
{
  private final Provider<PlayerTrackSubscriber> trackSubscriberProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<NpvEventLogger> eventLoggerProvider;
  private final Provider<TrackInfoText> trackInfoTextProvider;
  
  /**
   * Null providers are caught here only when Java assertions are enabled.
   */
  private TrackInfoPresenterFactory(Provider<PlayerTrackSubscriber> trackSubscriberProvider, Provider<Navigator> navigatorProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<TrackInfoText> trackInfoTextProvider)
  {
    assert trackSubscriberProvider != null;
    this.trackSubscriberProvider = trackSubscriberProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert eventLoggerProvider != null;
    this.eventLoggerProvider = eventLoggerProvider;
    assert trackInfoTextProvider != null;
    this.trackInfoTextProvider = trackInfoTextProvider;
  }
  
  public static Factory<TrackInfoPresenter> create(Provider<PlayerTrackSubscriber> trackSubscriberProvider, Provider<Navigator> navigatorProvider, Provider<NpvEventLogger> eventLoggerProvider, Provider<TrackInfoText> trackInfoTextProvider)
  {
    return new TrackInfoPresenterFactory(trackSubscriberProvider, navigatorProvider, eventLoggerProvider, trackInfoTextProvider);
  }
  
  @Override
  public final TrackInfoPresenter get()
  {
    // The subscriber is used only by the constructor; the presenter keeps the navigator, the
    // logger and the text target.
    return new TrackInfoPresenter(this.trackSubscriberProvider.get(), this.navigatorProvider.get(), this.eventLoggerProvider.get(), this.trackInfoTextProvider.get());
  }
}
