// Stand-in for the SmartDeviceLink (SDL) Android library's ButtonPressResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a ButtonPress request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class ButtonPressResponse extends RpcResponse {
    public ButtonPressResponse() {
        super("ButtonPress");
    }
}
