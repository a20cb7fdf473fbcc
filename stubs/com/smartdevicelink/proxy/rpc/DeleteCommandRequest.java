// Stand-in for the SmartDeviceLink (SDL) Android library's DeleteCommandRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Removes a menu/voice command.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;

public class DeleteCommandRequest extends RpcRequest {
    public DeleteCommandRequest() {
        super("DeleteCommand");
    }

    public void setCommandId(Integer value) {
        setParameter("cmdID", value);
    }

    public Integer getCommandId() {
        return getParameter("cmdID");
    }
}
