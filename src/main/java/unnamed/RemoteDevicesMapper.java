package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

/**
 * Maps one GaiaDevice list to a stream of ConnectDevice lists.
 */
final class RemoteDevicesMapper implements Func1 {
    RemoteDevicesMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Observable.from((List) obj).cast(ConnectDevice.class).toList();
    }
}
