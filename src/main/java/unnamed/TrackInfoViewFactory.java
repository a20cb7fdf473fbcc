/*
 * Dagger factory that creates a new track info view from the injected context on each call, sized
 * to full width and wrapped height.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.spotify.mobile.android.spotlets.player.v2.trackinfo.view.TrackInfoView;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackInfoViewFactory
  implements Factory<TrackInfoView>
{
  private final Provider<Context> contextProvider;
  
  private TrackInfoViewFactory(Provider<Context> contextProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<TrackInfoView> create(Provider<Context> contextProvider)
  {
    return new TrackInfoViewFactory(contextProvider);
  }
  
  @Override
  public final TrackInfoView get()
  {
    TrackInfoView trackInfoView = new TrackInfoView(this.contextProvider.get());
    // These params are replaced when TrackInfoLayoutViewProvider adds the view with its own
    // weighted params.
    trackInfoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return ProvisionChecks.checkNotNull(trackInfoView, "Cannot return null from a non-@Nullable @Provides method");
  }
}
