// Stand-in for the factory of the native core's service (the JNI "orbit" library, which can't be had here).
package com.spotify.mobile.android.orbit;

import android.content.Context;

/** Creates the native core's service handle; here a handle that only records that it started. */
public class OrbitFactory {

    public OrbitServiceInterface createService(Context context, int version, String deviceId, String cacheDir, String settingsDir) {
        return new OrbitServiceInterface() {
            private boolean started = true;

            @Override
            public boolean isStarted() {
                return started;
            }

            @Override
            public void destroy() {
                started = false;
            }
        };
    }
}
