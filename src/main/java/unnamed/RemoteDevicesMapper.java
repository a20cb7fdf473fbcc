package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.List;
import rx.Observable;

/**
 * Maps one GaiaDevice list to a stream of ConnectDevice lists.
 */
final class RemoteDevicesMapper implements rmp {
    RemoteDevicesMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Observable.from((List) obj).cast(ConnectDevice.class).toList();
    }
}
