// Stand-in for Google Play services' wearable AddListenerRequest
// (com.google.android.gms.wearable.internal), which no Maven Central package serves. Asks the
// wearable service to deliver events to a listener binder (b).
package com.google.android.gms.wearable.internal;

import android.os.IInterface;

public class AddListenerRequest {
    public final int a;
    public final IInterface b;

    public AddListenerRequest(IInterface listener) {
        this.a = 1;
        this.b = listener;
    }
}
