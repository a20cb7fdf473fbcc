package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the wearable service's binder into its interface. Only an in-process service object is
 * returned; no wearable service process exists on this build (wearables are devices), so any
 * other binder yields null and callers skip the call.
 */
public final class WearableRemoteApiStub {
    static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableService";

    private WearableRemoteApiStub() {
    }

    public static WearableRemoteApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WearableRemoteApi ? (WearableRemoteApi) local : null;
    }
}
