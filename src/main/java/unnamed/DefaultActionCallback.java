package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import java.util.List;

/** Player callback used when the caller gives none: only logs a refused action. */
public final class DefaultActionCallback implements Player.ActionCallback {
    public DefaultActionCallback(byte unused) {
    }

    @Override
    public void onActionSuccess() {
    }

    @Override
    public void onActionForbidden(List<String> reasons) {
        Logger.debug("Player action forbidden: %s", reasons);
    }
}
