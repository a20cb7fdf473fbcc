/*
 * Dagger factory that builds a horizontal row with the track info view between a start view and an
 * end view, and returns it as a View. Each get resolves all six providers, attaches the presenter
 * to the track info view, assembles the layout, and registers the track info view with the count
 * listener registry. The track info view takes whatever width the side views leave, while the side
 * views keep their wrapped size at the bottom.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackInfoLayoutViewProvider
  implements Factory<View>
{
  private final Provider<TrackInfoView> trackInfoViewProvider;
  private final Provider<TrackInfoPresenter> presenterProvider;
  private final Provider<CountListenerRegistry> registryProvider;
  private final Provider<View> startViewProvider;
  private final Provider<View> endViewProvider;
  private final Provider<Context> contextProvider;
  
  private TrackInfoLayoutViewProvider(Provider<TrackInfoView> trackInfoViewProvider, Provider<TrackInfoPresenter> presenterProvider, Provider<CountListenerRegistry> registryProvider, Provider<View> startViewProvider, Provider<View> endViewProvider, Provider<Context> contextProvider)
  {
    assert trackInfoViewProvider != null;
    this.trackInfoViewProvider = trackInfoViewProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert registryProvider != null;
    this.registryProvider = registryProvider;
    assert startViewProvider != null;
    this.startViewProvider = startViewProvider;
    assert endViewProvider != null;
    this.endViewProvider = endViewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<View> create(Provider<TrackInfoView> trackInfoViewProvider, Provider<TrackInfoPresenter> presenterProvider, Provider<CountListenerRegistry> registryProvider, Provider<View> startViewProvider, Provider<View> endViewProvider, Provider<Context> contextProvider)
  {
    return new TrackInfoLayoutViewProvider(trackInfoViewProvider, presenterProvider, registryProvider, startViewProvider, endViewProvider, contextProvider);
  }
  
  @Override
  public final View get()
  {
    TrackInfoView trackInfoView = this.trackInfoViewProvider.get();
    TrackInfoPresenter presenter = this.presenterProvider.get();
    CountListenerRegistry registry = this.registryProvider.get();
    View startView = this.startViewProvider.get();
    View endView = this.endViewProvider.get();
    Context context = this.contextProvider.get();
    // The presenter is set directly on the view's field. The layout params the view got in
    // TrackInfoViewFactory are replaced by those passed to addView below.
    trackInfoView.presenter = presenter;
    // Horizontal row: start view, track info filling the remaining width, end view.
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LayoutHelper.addBottomAligned(layout, startView);
    // Width 0 with weight 1 gives the track info view the space left after the side views are
    // measured; for example, a 360-pixel row with two 48-pixel side views leaves it 264 pixels.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = 17;
    params.weight = 1.0F;
    layout.addView(trackInfoView, params);
    LayoutHelper.addBottomAligned(layout, endView);
    // Each get registers its own track info view, so every built row adds one more listener to the
    // registry.
    registry.addListener(trackInfoView);
    return (View)ProvisionChecks.checkNotNull(layout, "Cannot return null from a non-@Nullable @Provides method");
  }
}
