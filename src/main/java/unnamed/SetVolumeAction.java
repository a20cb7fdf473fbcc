package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

/**
 * Forwards the float unchanged; no clamping or range check happens here.
 */
final class SetVolumeAction implements rmi {
    private float volume;

    SetVolumeAction(float f) {
        this.volume = f;
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).setRemoteVolume(this.volume);
    }
}
