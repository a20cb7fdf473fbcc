// Stand-in for the SmartDeviceLink (SDL) Android library's VehicleDataEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnVehicleData notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class VehicleDataEvent extends RpcMessage {
    public VehicleDataEvent() {
        super("OnVehicleData");
    }
}
