/*
 * Lets ExperimentFlags decide, from the held flags and the target URI, whether a tap with no
 * position (-1) is reported to the state listener and navigated forward. Otherwise
 * LegacyBaseNavigationHandler handles the tap.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class FlagNavigationHandler
  extends LegacyBaseNavigationHandler
{
  /**
   * Null-checked copy of the constructor's flags, read on every unpositioned navigation.
   */
  private final Flags flags;
  
  public FlagNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext)
  {
    super(context, flags, player, identifier, featureContext);
    this.flags = Preconditions2.checkNotNull(flags);
  }
  
  @Override
  public final boolean onNavigate(HubsTarget target, int position, HubsItemEvent event)
  {
    if (position != -1) {
      return super.onNavigate(target, position, event);
    }
    String uri = target.uri();
    // The URI is passed even when null; what a null URI yields is decided by
    // ExperimentFlags.isEnabled.
    if (ExperimentFlags.isEnabled(this.flags, uri))
    {
      // Both the action and long-press callbacks fire before the forward navigation.
      this.state.onItemAction(uri, event.model);
      this.state.onItemLongPress(uri, event.model);
      navigate(uri, event, "navigate-forward");
      return true;
    }
    return super.onNavigate(target, position, event);
  }
}
