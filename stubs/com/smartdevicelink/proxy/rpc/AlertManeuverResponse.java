// Stand-in for the SmartDeviceLink (SDL) Android library's AlertManeuverResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a AlertManeuver request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class AlertManeuverResponse extends RpcResponse {
    public AlertManeuverResponse() {
        super("AlertManeuver");
    }
}
