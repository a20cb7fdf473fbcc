package unnamed;

import android.content.Context;

/**
 * Finds the push-messaging instance id of the device. It comes from Google Play services' InstanceID,
 * which this build doesn't include, so there is none: the callers' token requests then fail when
 * subscribed, as they would on a device without Play services.
 */
public final class GcmTokenHelper {
    static final String SCOPE = "GCM";

    /** The device's instance id, or null when Play services' InstanceID isn't available. */
    public static InstanceIdClient getInstanceId(Context context) {
        return null;
    }
}
