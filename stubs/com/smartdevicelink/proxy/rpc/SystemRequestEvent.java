// Stand-in for the SmartDeviceLink (SDL) Android library's SystemRequestEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnSystemRequest notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class SystemRequestEvent extends RpcMessage {
    public SystemRequestEvent() {
        super("OnSystemRequest");
    }
}
