package unnamed;

import android.content.Context;

import com.spotify.mobile.android.cosmos.player.v2.Player;

/**
 * Tells the user when the player refused a playback action (a premium-only skip or seek): a
 * toast, and a count of refusals the screen can read.
 */
public class PlaybackActionController {
    private final Context context;
    private int forbiddenCount;

    public PlaybackActionController(Context context) {
        this.context = context;
    }

    /** The callback to hand with a player action. */
    public final Player.ActionCallback callback() {
        return new ActionForbiddenCallback(this, (byte) 0);
    }

    static void notifyForbidden(PlaybackActionController controller) {
        controller.forbiddenCount++;
    }

    public final int getForbiddenCount() {
        return this.forbiddenCount;
    }

    public void showForbiddenMessage() {
        new ToastPresenter(this.context).show(R.string.player_action_forbidden, 0);
    }
}
