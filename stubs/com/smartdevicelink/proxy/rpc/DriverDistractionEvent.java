// Stand-in for the SmartDeviceLink (SDL) Android library's DriverDistractionEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnDriverDistraction notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class DriverDistractionEvent extends RpcMessage {
    public DriverDistractionEvent() {
        super("OnDriverDistraction");
    }
}
