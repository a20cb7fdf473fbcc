package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

final class VolumeMapper implements rmp<ConnectManager, rlh<Float>> {
    @Override
    public final Object call(Object obj) {
        ConnectManager connectManager = (ConnectManager) obj;
        // getVolume is read when each manager arrives and goes with the later changes.
        return connectManager.observeVolume().c(Float.valueOf(connectManager.getVolume()));
    }
}
