// Stand-in for Google Play services' wearable RemoveListenerRequest
// (com.google.android.gms.wearable.internal), which no Maven Central package serves. Asks the
// wearable service to stop delivering events to a listener: a version, b the listener.
package com.google.android.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RemoveListenerRequestCreator;
import unnamed.WearableListenerCallback;
import unnamed.WearableListenerStub;

public class RemoveListenerRequest implements Parcelable {
    public static final Parcelable.Creator<RemoveListenerRequest> CREATOR = new RemoveListenerRequestCreator();

    public final int a;
    public final WearableListenerCallback b;

    public RemoveListenerRequest(int versionCode, IBinder listener) {
        this.a = versionCode;
        this.b = WearableListenerStub.asInterface(listener);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemoveListenerRequestCreator.writeRemoveListenerRequestToParcel(this, dest);
    }
}
