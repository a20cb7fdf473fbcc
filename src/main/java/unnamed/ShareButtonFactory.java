/*
 * Dagger factory that builds a new share button from the injected context on every get call.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.player.v2.share.view.ShareButton;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShareButtonFactory
  implements Factory<ShareButton>
{
  private final Provider<Context> contextProvider;
  
  private ShareButtonFactory(Provider<Context> contextProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<ShareButton> create(Provider<Context> contextProvider)
  {
    return new ShareButtonFactory(contextProvider);
  }
  
  @Override
  public final ShareButton get()
  {
    // No presenter is set here; ShareButtonViewProvider attaches it to the button.
    return ProvisionChecks.checkNotNull(new ShareButton(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
