package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.Observable;

final class VolumeMapper implements rmp {
    @Override
    public final Object call(Object obj) {
        ConnectManager connectManager = (ConnectManager) obj;
        // getVolume is read when each manager arrives and goes with the later changes.
        return connectManager.observeVolume().startWith(Float.valueOf(connectManager.getVolume()));
    }
}
