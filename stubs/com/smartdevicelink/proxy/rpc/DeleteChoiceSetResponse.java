// Stand-in for the SmartDeviceLink (SDL) Android library's DeleteChoiceSetResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a DeleteChoiceSet request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class DeleteChoiceSetResponse extends RpcResponse {
    public DeleteChoiceSetResponse() {
        super("DeleteChoiceSet");
    }
}
