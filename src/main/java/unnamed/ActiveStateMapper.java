package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

/**
 * Passes on each manager's own active-state stream.
 */
final class ActiveStateMapper implements rmp<ConnectManager, rlh<Boolean>> {
    @Override
    public final Object call(Object obj) {
        return ((ConnectManager) obj).observeActive();
    }
}
