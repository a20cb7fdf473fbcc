/*
 * Player action callback that does nothing on success. When an action is refused, it logs the
 * reasons joined by ", ", then calls the controller's static notifyForbidden and, after that, the
 * controller's showForbiddenMessage.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import java.util.List;

class ActionForbiddenCallback implements Player.ActionCallback {
    private PlaybackActionController owner;

    private ActionForbiddenCallback(PlaybackActionController controller) {
        this.owner = controller;
    }

    /**
     * This constructor only delegates; the byte argument is never read.
     */
    ActionForbiddenCallback(PlaybackActionController controller, byte ignored) {
        this(controller);
    }

    @Override
    public void onActionSuccess() {}

    public void onActionForbidden(List<String> reasons) {
        Logger.warn("-> onActionForbidden() reasons: %s", new Object[]{TextUtils.join(", ", reasons)});
        PlaybackActionController.notifyForbidden(this.owner);
        this.owner.showForbiddenMessage();
    }
}
