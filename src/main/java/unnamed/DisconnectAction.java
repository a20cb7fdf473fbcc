package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

/**
 * transferToLocal is carried out by calling disconnect on the manager.
 */
final class DisconnectAction implements rmi {
    DisconnectAction() {
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).disconnect();
    }
}
