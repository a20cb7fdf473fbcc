/*
 * Maps a ConnectManager to its active device as an Optional, starting with absent so combined
 * streams can emit before any active device is known.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import rx.Observable;
import rx.functions.Func1;

final class OptionalDeviceMapper implements Func1 {
    OptionalDeviceMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ((ConnectManager) obj).observeActiveDevice().map(new OptionalDeviceWrapper()).startWith(Optional.absent());
    }
}
