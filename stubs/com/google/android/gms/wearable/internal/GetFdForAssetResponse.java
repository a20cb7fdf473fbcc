// Stand-in for Google Play services' wearable GetFdForAssetResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to an asset read: a version, b status code, c the descriptor.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import unnamed.FdForAssetResponseCreator;

public class GetFdForAssetResponse implements Parcelable {
    public static final Parcelable.Creator<GetFdForAssetResponse> CREATOR = new FdForAssetResponseCreator();

    public final int a;
    public final int b;
    public final ParcelFileDescriptor c;

    public GetFdForAssetResponse(int a, int b, ParcelFileDescriptor c) {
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
        FdForAssetResponseCreator.writeToParcel(this, dest, flags);
    }
}
