/*
 * Command handler base that holds a replaceable item event listener. It starts as the do-nothing
 * ItemEventListener.NO_OP, so subclasses can call it before any listener is set.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

public abstract class BaseListenerHandler extends BaseCommandHandler {
	protected ItemEventListener listener = ItemEventListener.NO_OP;

	public BaseListenerHandler(Context context, Flags flags, Player player, FeatureIdentifier identifier, FeatureContext featureContext) {
		super(context, flags, player, identifier, featureContext, null);
	}

	public final void setListener(ItemEventListener listener) {
		this.listener = Preconditions2.checkNotNull(listener);
	}
}
