/*
 * Wraps a possibly null active device in an Optional, turning null into absent.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.model.GaiaDevice;
import rx.functions.Func1;

final class OptionalDeviceWrapper implements Func1 {
    OptionalDeviceWrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Optional.fromNullable((GaiaDevice) obj);
    }
}
