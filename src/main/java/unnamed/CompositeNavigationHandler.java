/*
 * Handles taps that carry no position (-1) on search URIs or composite-target URIs: each is
 * reported to the inherited state listener and then opened with a forward navigation. Every other
 * tap is left to LegacyBaseNavigationHandler.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class CompositeNavigationHandler
  extends LegacyBaseNavigationHandler
{
  public CompositeNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext)
  {
    super(context, flags, player, identifier, featureContext);
  }
  
  @Override
  public final boolean onNavigate(HubsTarget target, int position, HubsItemEvent event)
  {
    // A real position (anything but -1) goes straight to the superclass.
    if (position != -1) {
      return super.onNavigate(target, position, event);
    }
    String uri = target.uri();
    // A null URI skips both checks. Search URIs are tested first, so a URI matching both patterns
    // only triggers onItemOpened.
    if ((uri != null) && (SearchUris.isSearchUri(uri)))
    {
      this.state.onItemOpened(uri);
      navigate(uri, event, "navigate-forward");
      return true;
    }
    if ((uri != null) && (ViewUris.COMPOSITE_TARGET_URI.matches(uri)))
    {
      // Composite targets fire both the action and long-press callbacks, in that order, before
      // navigating.
      this.state.onItemAction(uri, event.model);
      this.state.onItemLongPress(uri, event.model);
      navigate(uri, event, "navigate-forward");
      return true;
    }
    return super.onNavigate(target, position, event);
  }
}
