// Stand-in for Google Play services' wearable GetCloudSyncSettingResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to a cloud sync setting query: a status code, b setting status code, c the setting.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.CloudSyncSettingResponseCreator;

public class GetCloudSyncSettingResponse implements Parcelable {
    public static final Parcelable.Creator<GetCloudSyncSettingResponse> CREATOR = new CloudSyncSettingResponseCreator();

    public final int a;
    public final int b;
    public final boolean c;

    public GetCloudSyncSettingResponse(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CloudSyncSettingResponseCreator.writeToParcel(this, dest);
    }
}
