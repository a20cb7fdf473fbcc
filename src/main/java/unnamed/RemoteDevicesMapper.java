package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.List;

/**
 * Maps one GaiaDevice list to a stream of PlaybackDevice lists.
 */
final class RemoteDevicesMapper implements rmp<List<GaiaDevice>, rlh<List<PlaybackDevice>>> {
    RemoteDevicesMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return rlh.a((List) obj).a(PlaybackDevice.class).n();
    }
}
