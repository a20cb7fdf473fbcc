/*
 * Action that sets the remote volume on each ConnectManager it receives to the float captured at
 * construction.
 */
package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.functions.Action1;

final class SetVolumeAction implements Action1 {
    private float volume;

    SetVolumeAction(float f) {
        this.volume = f;
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).setRemoteVolume(this.volume);
    }
}
