/*
 * Callback that waits for a resolver response and, when it reports HTTP 200, starts playback again
 * with the context, options and view uri captured at construction. Any other status, or a resolver
 * error, is only logged and nothing is replayed. The result of the replay comes back through a
 * player action callback, which logs either success or the forbidden reasons.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * Restarts playback with the new context and options once playback has been stopped.
 */
public final class PlaybackRestarter$1 extends Resolver.CallbackReceiver {
	private PlayerContext playerContext;
	private PlayOptions playOptions;
	private FeatureContext viewUriProvider;
	private PlaybackRestarter owner;

	public PlaybackRestarter$1(PlaybackRestarter this$0, PlayerContext context, PlayOptions playOptions, FeatureContext viewUriProvider) {
		super(null);
		this.owner = this$0;
		this.playerContext = context;
		this.playOptions = playOptions;
		this.viewUriProvider = viewUriProvider;
	}

	@Override
	protected final void onError(final Throwable error) {
		Logger.info(error, "Error stopping playback");
	}

	@Override
	protected final void onResolved(final Response response) {
		// if the response wasn't what we are expecting that's no bueno eh
		if (response.getStatus() != HttpURLConnection.HTTP_OK) {
			Logger.error("Error stopping playback, status=%d", response.getStatus());
			return;
		}
		Logger.info("Playback stopped, restarting with new context and options");
		// Reaches the player through the owning PlaybackRestarter. getViewUri must be non-null
		// here, or toString throws.
		owner.player.playWithViewUri(playerContext, playOptions, viewUriProvider.getViewUri().toString(), new Player.ActionCallback() {
			@Override
			public void onActionSuccess() {
				Logger.info("Playback restarted successfully");
			}

			@Override
			public void onActionForbidden(List<String> list) {
				Logger.error("Playback could not be restarted, reasons=%s", list);
			}
		});
	}
}
