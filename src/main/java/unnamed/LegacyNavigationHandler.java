/*
 * Navigation handler whose action -1 path treats forced-navigation URIs specially. It reports both
 * an action and a long press to the state, then opens the URI with navigate-forward itself and
 * returns true without calling the parent.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class LegacyNavigationHandler extends LegacyBaseNavigationHandler {
	public LegacyNavigationHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext) {
		super(context, flags, player, identifier, featureContext);
	}

	@Override
	public final boolean onTargetSelected(HubsTarget target, int action, HubsItemEvent event) {
		if(action != -1) {
			return super.onTargetSelected(target, action, event);
		} else {
			String uri = target.uri();
			// Other URIs, including null, fall through to the parent, which may still report a
			// long press.
			if(uri != null && ViewUris.FORCED_NAVIGATION.matches(uri)) {
				this.state.onItemAction(uri, event.model);
				this.state.onItemLongPress(uri, event.model);
				this.openUri(uri, event, "navigate-forward");
				return true;
			} else {
				return super.onTargetSelected(target, action, event);
			}
		}
	}
}
