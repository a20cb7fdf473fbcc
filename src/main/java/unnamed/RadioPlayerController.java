/*
 * Keeps radio playback state current by running one shared refresh task on the handler whenever
 * the player changes or a thumb-state event arrives. The constructor registers the thumb-state
 * listener. onPlayerChanged hands the player and collection setting to the task, starts the
 * subscription and posts a refresh. onStop stops the subscription after the base class has
 * stopped. Both paths post the same task object, so each run reads whatever player was stored
 * last.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.service.ForceInCollection;
import com.spotify.mobile.android.service.SpotifyRemoteControlClient;
import com.spotify.music.spotlets.radio.model.ThumbState;

public final class RadioPlayerController extends RadioBaseController {

    final Flags flags;
    final ConnectManager connectManager;
    /**
     * Stays DEFAULT until the first thumb-state event arrives (the field is RadioBaseController's).
     */

    final RefreshTask refreshRunnable = new RefreshTask();
    private final Subscription2 subscription;


    public RadioPlayerController(Context context,
                                 RadioConfig radioConfig,
                                 RadioCallbacks callbacks,
                                 Handler handler,
                                 Flags flags,
                                 SpotifyRemoteControlClient spotifyRemoteControlClient,
                                 ConnectManager connectManager) {
        super(context, radioConfig, callbacks, handler, flags, spotifyRemoteControlClient);
        this.flags = flags;
        this.connectManager = Checks.checkNotNull(connectManager);

        // The manager is loaded before register is called on it in the next statement.
        ServiceLocator.load(ThumbStateManager.class);
        this.subscription = ThumbStateManager.register(context, new ThumbStateListener() {
            @Override
            public final void onThumbStateChanged(ThumbStateEvent thumbStateEvent) {
                // A null state from the event is rejected before it is stored. The refresh is then
                // posted to the handler rather than run on the listener's thread.
                thumbState = Checks.checkNotNull(thumbStateEvent.getThumbState());
                RadioPlayerController.this.handler.post(refreshRunnable);
            }
        }, getClass().getSimpleName());
    }

    @Override
    public final void onStop() {
        super.onStop();
        subscription.stop();
    }

    @Override
    public final void onPlayerChanged(ForceInCollection forceInCollection, Player player) {
        // The task's fields are set before it is posted, so the queued run sees this player and
        // collection setting.
        refreshRunnable.forceInCollection = forceInCollection;
        refreshRunnable.player = player;
        subscription.start();
        handler.post(refreshRunnable);
    }
}
