// Stand-in for Google Play services' GooglePlayServicesUtil (com.google.android.gms.common), which
// no Maven Central package serves. Play services is not installed here: no calling uid is Play
// services (zze).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {

    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private GooglePlayServicesUtil() {
    }

    /** Whether the uid belongs to the Play services package. */
    public static boolean zze(Context context, int uid) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages == null) {
            return false;
        }
        for (String name : packages) {
            if (GOOGLE_PLAY_SERVICES_PACKAGE.equals(name)) {
                try {
                    context.getPackageManager().getPackageInfo(name, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        }
        return false;
    }
}
