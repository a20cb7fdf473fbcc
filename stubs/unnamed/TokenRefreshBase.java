// Stand-in for Google Play services' instance-id listener service (obfuscated here), which no
// registry serves. Android starts it with the REFRESH action when the device's push tokens must be
// fetched again; the service calls onTokenRefresh and stops.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class TokenRefreshBase extends Service {
    public static final String ACTION_REFRESH = "com.google.android.gms.iid.InstanceID";

    public abstract void onTokenRefresh();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
