// Stand-in for the SmartDeviceLink (SDL) Android library's ServiceEndedEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnServiceEnded notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class ServiceEndedEvent extends RpcMessage {
    public ServiceEndedEvent() {
        super("OnServiceEnded");
    }
}
