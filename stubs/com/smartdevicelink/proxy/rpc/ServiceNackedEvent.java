// Stand-in for the SmartDeviceLink (SDL) Android library's ServiceNackedEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnServiceNacked notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class ServiceNackedEvent extends RpcMessage {
    public ServiceNackedEvent() {
        super("OnServiceNacked");
    }
}
