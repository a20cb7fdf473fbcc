// Stand-in for the SmartDeviceLink (SDL) Android library's WayPointChangeEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnWayPointChange notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class WayPointChangeEvent extends RpcMessage {
    public WayPointChangeEvent() {
        super("OnWayPointChange");
    }
}
