// Stand-in for Google Play services' wearable PutDataResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to putDataItem: a version, b status code, c the stored item.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.PutDataResponseCreator;

public class PutDataResponse implements Parcelable {
    public static final Parcelable.Creator<PutDataResponse> CREATOR = new PutDataResponseCreator();

    public final int a;
    public final int b;
    public final DataItemParcelable c;

    public PutDataResponse(int a, int b, DataItemParcelable c) {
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
        PutDataResponseCreator.writePutDataResponseToParcel(this, dest, flags);
    }
}
