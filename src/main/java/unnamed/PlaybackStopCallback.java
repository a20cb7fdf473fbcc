package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayOptions;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;

/**
 * Answers the stop request sent before a precached playlist plays: once the player stopped, plays
 * the context with its options (while the page is still there).
 */
public final class PlaybackStopCallback extends Resolver.CallbackReceiver {
    private final PlaybackRestarter restarter;
    private final PlayerContext context;
    private final PlayOptions options;
    private final Fragment fragment;

    public PlaybackStopCallback(PlaybackRestarter restarter, PlayerContext context, PlayOptions options, Fragment fragment) {
        super(null);
        this.restarter = restarter;
        this.context = context;
        this.options = options;
        this.fragment = fragment;
    }

    @Override
    protected void onResolved(Response response) {
        if (fragment.isAdded()) {
            restarter.player.play(context, options);
        }
    }

    @Override
    protected void onError(Throwable error) {
        Logger.error(error, "Could not stop the player before playing %s", context.uri());
    }
}
