// Stand-in for the SmartDeviceLink (SDL) Android library's ShowResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a Show request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class ShowResponse extends RpcResponse {
    public ShowResponse() {
        super("Show");
    }
}
