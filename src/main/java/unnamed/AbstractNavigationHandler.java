/*
 * Abstract base for navigation handlers that adds a swappable SearchListener to
 * BaseCommandHandler. It starts as the no-op listener, so callbacks need no null check before
 * setState runs.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

public abstract class AbstractNavigationHandler
  extends BaseCommandHandler
{
  protected SearchListener state = SearchListener.NO_OP;
  
  public AbstractNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext)
  {
    super(context, flags, player, identifier, featureContext, null);
  }
  
  public final void setState(SearchListener listener)
  {
    // Null is rejected here, so state is never null.
    this.state = Preconditions2.checkNotNull(listener);
  }
}
