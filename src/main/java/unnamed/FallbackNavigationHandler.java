/*
 * For a tap with no position (-1) and a non-null URI, reports the item to the inherited listener
 * as both an action and a long press, then consumes the event without navigating. Any other tap
 * goes to BaseListenerHandler.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class FallbackNavigationHandler
  extends BaseListenerHandler
{
  public FallbackNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext)
  {
    super(context, flags, player, identifier, featureContext);
  }
  
  @Override
  public final boolean onNavigate(HubsTarget target, int position, HubsItemEvent event)
  {
    String uri = target.uri();
    // No URI pattern is checked: any non-null URI on an unpositioned tap is consumed here.
    if ((position != -1) || (uri == null)) {
      return super.onNavigate(target, position, event);
    }
    this.listener.onItemAction(uri, event.model);
    this.listener.onItemLongPress(uri, event.model);
    return true;
  }
}
