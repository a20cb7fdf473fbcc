// Stand-in for the SmartDeviceLink (SDL) Android library's TbtClientStateEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnTbtClientState notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class TbtClientStateEvent extends RpcMessage {
    public TbtClientStateEvent() {
        super("OnTbtClientState");
    }
}
