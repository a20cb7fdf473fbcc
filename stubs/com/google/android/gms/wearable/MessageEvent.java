// Stand-in for Google Play services' wearable MessageEvent (com.google.android.gms.wearable), which
// no Maven Central package serves: a message a node sent to this device.
package com.google.android.gms.wearable;

public interface MessageEvent {
    int getRequestId();

    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
