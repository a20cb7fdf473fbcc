/*
 * Command handler that runs the base handling of a selection first. When that succeeds for action
 * -1, it passes a non-null target URI and the event's model to the listener's onItemLongClick.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

@Deprecated
public final class LegacyPlaybackHandler extends BaseListenerHandler {
	public LegacyPlaybackHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext) {
		super(context, flags, player, identifier, featureContext);
	}

	@Override
	public final boolean onTargetSelected(HubsTarget target, int action, HubsItemEvent event) {
		boolean handled = super.onTargetSelected(target, action, event);
		if(action == -1 && handled) {
			String uri = target.uri();
			if(uri != null) {
				this.listener.onItemLongClick(uri, event.model);
			}
		}

		return handled;
	}
}
