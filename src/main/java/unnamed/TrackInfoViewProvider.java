/*
 * Dagger factory that supplies the bare track info view as a View, without a surrounding row. Each
 * get resolves a view, a presenter and the count listener registry, attaches the presenter to the
 * view, and registers the view as a listener. This is the same wiring TrackInfoLayoutViewProvider
 * does before adding side views.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackInfoViewProvider
  implements Factory<View>
{
  private final Provider<TrackInfoView> trackInfoViewProvider;
  private final Provider<TrackInfoPresenter> presenterProvider;
  private final Provider<CountListenerRegistry> registryProvider;
  
  private TrackInfoViewProvider(Provider<TrackInfoView> trackInfoViewProvider, Provider<TrackInfoPresenter> presenterProvider, Provider<CountListenerRegistry> registryProvider)
  {
    assert trackInfoViewProvider != null;
    this.trackInfoViewProvider = trackInfoViewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert registryProvider != null;
    this.registryProvider = registryProvider;
  }
  
  public static Factory<View> create(Provider<TrackInfoView> trackInfoViewProvider, Provider<TrackInfoPresenter> presenterProvider, Provider<CountListenerRegistry> registryProvider)
  {
    return new TrackInfoViewProvider(trackInfoViewProvider, presenterProvider, registryProvider);
  }
  
  @Override
  public final View get()
  {
    TrackInfoView trackInfoView = this.trackInfoViewProvider.get();
    TrackInfoPresenter presenter = this.presenterProvider.get();
    CountListenerRegistry registry = this.registryProvider.get();
    trackInfoView.presenter = presenter;
    // Each get registers one more view with the registry.
    registry.addListener(trackInfoView);
    return (View)ProvisionChecks.checkNotNull(trackInfoView, "Cannot return null from a non-@Nullable @Provides method");
  }
}
