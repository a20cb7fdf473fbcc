package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Tells whether the device's screen is on (interactive). */
public class ScreenStateMonitor {

    public boolean isScreenOn(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager == null || powerManager.isInteractive();
    }
}
