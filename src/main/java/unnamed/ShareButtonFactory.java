package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.player.v2.share.view.ShareButton;

/**
 * Builds a new ShareButton from the provided Context on each get(). No presenter is set here;
 * ShareButtonViewProvider assigns it.
 */
public final class ShareButtonFactory
  implements Factory<ShareButton>
{
  private final Provider2<Context> contextProvider;
  
  private ShareButtonFactory(Provider2<Context> contextProvider)
  {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public static Factory<ShareButton> create(Provider2<Context> contextProvider)
  {
    return new ShareButtonFactory(contextProvider);
  }
  
  @Override
  public final ShareButton get()
  {
    return (ShareButton)ProvisionChecks.checkNotNull(new ShareButton(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
