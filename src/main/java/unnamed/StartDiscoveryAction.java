/*
 * Action that starts device discovery on each ConnectManager it receives.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.functions.Action1;

final class StartDiscoveryAction implements Action1 {
    StartDiscoveryAction() {
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).startDiscovery();
    }
}
