// Stand-in for Google Play services' wearable RemoveLocalCapabilityResponse (com.google.android.gms.wearable.internal), which no Maven Central package
// serves. Answer to removeCapability: a version, b status code.
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.RemoveLocalCapabilityResponseCreator;

public class RemoveLocalCapabilityResponse implements Parcelable {
    public static final Parcelable.Creator<RemoveLocalCapabilityResponse> CREATOR = new RemoveLocalCapabilityResponseCreator();

    public final int a;
    public final int b;

    public RemoveLocalCapabilityResponse(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemoveLocalCapabilityResponseCreator.writeRemoveLocalCapabilityResponseToParcel(this, dest);
    }
}
