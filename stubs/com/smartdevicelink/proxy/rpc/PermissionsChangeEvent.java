// Stand-in for the SmartDeviceLink (SDL) Android library's PermissionsChangeEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnPermissionsChange notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class PermissionsChangeEvent extends RpcMessage {
    public PermissionsChangeEvent() {
        super("OnPermissionsChange");
    }
}
