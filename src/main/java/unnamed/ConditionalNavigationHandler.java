/*
 * Routes taps with no position (-1) on conditional-target URIs to the inherited state listener and
 * a forward navigation, unless the item's model is an offline result. All other taps go to
 * LegacyBaseNavigationHandler.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class ConditionalNavigationHandler
  extends LegacyBaseNavigationHandler
{
  public ConditionalNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext)
  {
    super(context, flags, player, identifier, featureContext);
  }
  
  @Override
  public final boolean onNavigate(HubsTarget target, int position, HubsItemEvent event)
  {
    // Positioned taps bypass the conditional check entirely.
    if (position != -1) {
      return super.onNavigate(target, position, event);
    }
    String uri = target.uri();
    // Null URIs, and offline results that match the pattern, are not handled here and fall through
    // to the superclass.
    if ((uri != null) && (ViewUris.CONDITIONAL_TARGET_URI.matches(uri)) && (!SearchHubModels.isOfflineResult(event.model)))
    {
      // Both the action and the long-press callbacks fire before navigating.
      this.state.onItemAction(uri, event.model);
      this.state.onItemLongPress(uri, event.model);
      navigate(uri, event, "navigate-forward");
      return true;
    }
    return super.onNavigate(target, position, event);
  }
}
