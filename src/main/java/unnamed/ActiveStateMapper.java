package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.Observable;

/**
 * Passes on each manager's own active-state stream.
 */
final class ActiveStateMapper implements rmp {
    @Override
    public final Object call(Object obj) {
        return ((ConnectManager) obj).observeActive();
    }
}
