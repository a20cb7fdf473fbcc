/*
 * Navigation handler that runs the base handling of a selection first. When that succeeds for
 * action -1, it reports a long press to the state, but only for URIs that are not search URIs.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public class LegacyBaseNavigationHandler extends AbstractNavigationHandler {
	public LegacyBaseNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext) {
		super(context, flags, player, identifier, featureContext);
	}

	@Override
	public boolean onTargetSelected(HubsTarget target, int action, HubsItemEvent event) {
		boolean handled = super.onTargetSelected(target, action, event);
		// A null target URI is skipped, as is any case the superclass did not handle.
		if(action == -1 && handled) {
			String uri = target.uri();
			if(uri != null && !SearchUris.isSearchUri(uri)) {
				this.state.onItemLongPress(uri, event.model);
			}
		}

		return handled;
	}
}
