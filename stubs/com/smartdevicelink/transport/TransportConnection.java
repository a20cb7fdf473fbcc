// Stand-in for the SmartDeviceLink (SDL) Android library's transport connection
// (com.smartdevicelink.transport), which Maven Central does not serve in the version the app was
// built against. No head-unit link exists on this build; it counts the connect announcements.
package com.smartdevicelink.transport;

public class TransportConnection {
    private int connectEvents;

    /** Announces the connection again so the head unit re-registers the app. */
    public void forceConnectEvent() {
        this.connectEvents++;
    }

    public int getConnectEvents() {
        return this.connectEvents;
    }
}
