// Stand-in for Google Play services' wearable PackageStorageInfo (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Storage one package uses: a version, b package name, c label, d size.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.PackageStorageInfoCreator;

public class PackageStorageInfo implements Parcelable {
    public static final Parcelable.Creator<PackageStorageInfo> CREATOR = new PackageStorageInfoCreator();

    public final int a;
    public final String b;
    public final String c;
    public final long d;

    public PackageStorageInfo(int a, String b, String c, long d) {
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
        PackageStorageInfoCreator.writePackageStorageInfoToParcel(this, dest);
    }
}
