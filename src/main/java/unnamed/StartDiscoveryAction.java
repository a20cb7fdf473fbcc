package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

/**
 * The argument must be a ConnectManager, or the cast throws.
 */
final class StartDiscoveryAction implements rmi {
    StartDiscoveryAction() {
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).startDiscovery();
    }
}
