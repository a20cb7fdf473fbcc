package io.intercom.android.sdk.logger;

import android.util.Log;

/** The messenger's log: its errors go to the platform log under one tag. */
public final class IntercomLogger {
    public static final String TAG = "Messenger";

    private IntercomLogger() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
