// Stand-in for the SmartDeviceLink (SDL) Android library's UpdateTurnListResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a UpdateTurnList request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class UpdateTurnListResponse extends RpcResponse {
    public UpdateTurnListResponse() {
        super("UpdateTurnList");
    }
}
