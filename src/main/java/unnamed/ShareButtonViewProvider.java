/*
 * Dagger factory that supplies the share button as a plain View with its presenter attached. Each
 * get obtains a button and a presenter from the providers, links them, and returns the button.
 */
package unnamed;

import android.view.View;

import com.spotify.mobile.android.spotlets.player.v2.share.view.ShareButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareButtonViewProvider
  implements Factory<View>
{
  private final Provider<ShareButton> shareButtonProvider;
  private final Provider<TrackSharePresenter> presenterProvider;
  
  private ShareButtonViewProvider(Provider<ShareButton> shareButtonProvider, Provider<TrackSharePresenter> presenterProvider)
  {
    assert shareButtonProvider != null;
    this.shareButtonProvider = shareButtonProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static Factory<View> create(Provider<ShareButton> shareButtonProvider, Provider<TrackSharePresenter> presenterProvider)
  {
    return new ShareButtonViewProvider(shareButtonProvider, presenterProvider);
  }
  
  @Override
  public final View get()
  {
    ShareButton button = this.shareButtonProvider.get();
    // The presenter has to be set here before the view is handed out, because a button from
    // ShareButtonFactory has none.
    button.presenter = this.presenterProvider.get();
    return (View)ProvisionChecks.checkNotNull(button, "Cannot return null from a non-@Nullable @Provides method");
  }
}
