/*
 * Action that tells each ConnectManager it receives to disconnect.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.functions.Action1;

final class DisconnectAction implements Action1 {
    DisconnectAction() {
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).disconnect();
    }
}
