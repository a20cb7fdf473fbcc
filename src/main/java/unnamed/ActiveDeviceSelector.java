package unnamed;

import com.spotify.mobile.android.connect.model.GaiaDevice;

import java.util.List;
import rx.functions.Func1;

final class ActiveDeviceSelector implements Func1<List<GaiaDevice>, GaiaDevice> {
    // Picks the last device in the list that is currently being activated.
    @Override
    public final GaiaDevice call(List<GaiaDevice> gaiaDevices) {
        // Stays null when the list is empty or nothing is being activated; a later match replaces
        // an earlier one.
        GaiaDevice activeDevice = null;
        for (GaiaDevice gaiaDevice : gaiaDevices) {
            if (gaiaDevice.isBeingActivated()) {
                activeDevice = gaiaDevice;
            }
        }
        return activeDevice != null ? activeDevice : null;
    }
}
