// Stand-in for Google Play services' wearable GetDataItemResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to getDataItem: a version, b status code, c the item.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.DataItemResponseCreator;

public class GetDataItemResponse implements Parcelable {
    public static final Parcelable.Creator<GetDataItemResponse> CREATOR = new DataItemResponseCreator();

    public final int a;
    public final int b;
    public final DataItemParcelable c;

    public GetDataItemResponse(int a, int b, DataItemParcelable c) {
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
        DataItemResponseCreator.writeToParcel(this, dest, flags);
    }
}
