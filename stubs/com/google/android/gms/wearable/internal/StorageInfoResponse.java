// Stand-in for Google Play services' wearable StorageInfoResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to getStorageInfo: a version, b status code, c total size, d per package.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;
import unnamed.StorageInfoResponseCreator;

public class StorageInfoResponse implements Parcelable {
    public static final Parcelable.Creator<StorageInfoResponse> CREATOR = new StorageInfoResponseCreator();

    public final int a;
    public final int b;
    public final long c;
    public final List<PackageStorageInfo> d;

    public StorageInfoResponse(int a, int b, long c, List<PackageStorageInfo> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StorageInfoResponseCreator.writeStorageInfoResponseToParcel(this, dest);
    }
}
