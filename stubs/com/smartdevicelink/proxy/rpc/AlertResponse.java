// Stand-in for the SmartDeviceLink (SDL) Android library's AlertResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a Alert request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class AlertResponse extends RpcResponse {
    public AlertResponse() {
        super("Alert");
    }
}
