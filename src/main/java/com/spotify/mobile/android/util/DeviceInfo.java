package com.spotify.mobile.android.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** What the app reports about the phone it runs on: maker, model, system version and device id. */
public final class DeviceInfo {
    public final String manufacturer;
    public final String model;
    public final int sdkVersion;
    public final String release;
    public final String deviceId;

    public DeviceInfo(Context context) {
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.release = Build.VERSION.RELEASE;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.deviceId = id != null ? id : "";
    }

    @Override
    public String toString() {
        return manufacturer + " " + model + " (API " + sdkVersion + ")";
    }
}
