package io.intercom.android.sdk;

import android.content.Context;
import android.content.res.Resources;

/** Push settings of the messenger that the app supplies through its resources. */
public final class IntercomPushManager {

    private IntercomPushManager() {
    }

    /** The push sender id from the app's strings (intercom_gcm_sender_id), or null when it has none. */
    public static String getSenderId(Context context) {
        try {
            return context.getString(R$string.intercom_gcm_sender_id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
