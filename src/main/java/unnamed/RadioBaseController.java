package unnamed;

import android.content.Context;
import android.os.Handler;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.service.ForceInCollection;
import com.spotify.mobile.android.service.SpotifyRemoteControlClient;
import com.spotify.music.spotlets.radio.model.ThumbState;

/**
 * Keeps the player controls outside the app (lock screen, remote control client) in step with the
 * radio: on each player change or thumb change a RefreshTask is posted to the handler and tells the
 * callbacks the player, the current thumb state and the collection mark.
 */
public abstract class RadioBaseController {
    protected final Context context;
    protected final RadioConfig radioConfig;
    protected final RadioCallbacks callbacks;
    protected final Handler handler;
    protected final Flags baseFlags;
    protected final SpotifyRemoteControlClient remoteControlClient;
    /** The thumb state of the playing track; DEFAULT until the first thumb event. */
    ThumbState thumbState = ThumbState.DEFAULT;
    private boolean stopped;

    protected RadioBaseController(Context context, RadioConfig radioConfig, RadioCallbacks callbacks,
            Handler handler, Flags flags, SpotifyRemoteControlClient remoteControlClient) {
        this.context = context;
        this.radioConfig = radioConfig;
        this.callbacks = callbacks;
        this.handler = handler;
        this.baseFlags = flags;
        this.remoteControlClient = remoteControlClient;
    }

    /** Takes the player that now plays (and how to show its track's collection mark). */
    public abstract void onPlayerChanged(ForceInCollection forceInCollection, Player player);

    /** Pending refreshes are dropped; no callback after this. */
    public void onStop() {
        this.stopped = true;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    /** Tells the callbacks the player's state as set on it when it runs (on the handler). */
    final class RefreshTask implements Runnable {
        ForceInCollection forceInCollection = ForceInCollection.NONE;
        Player player;

        @Override
        public void run() {
            if (RadioBaseController.this.stopped || this.player == null || RadioBaseController.this.callbacks == null) {
                return;
            }
            RadioBaseController.this.callbacks.onRadioStateChanged(this.player, RadioBaseController.this.thumbState,
                    this.forceInCollection == null ? ForceInCollection.NONE : this.forceInCollection);
        }
    }
}
