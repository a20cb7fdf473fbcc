package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.connect.model.GaiaDevice;

/**
 * Wraps each active device so the combiner can test for presence.
 */
final class OptionalDeviceWrapper implements rmp {
    OptionalDeviceWrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return Optional.fromNullable((GaiaDevice) obj);
    }
}
