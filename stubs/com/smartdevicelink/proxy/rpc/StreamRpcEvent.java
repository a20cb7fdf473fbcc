// Stand-in for the SmartDeviceLink (SDL) Android library's StreamRpcEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnStreamRpc notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class StreamRpcEvent extends RpcMessage {
    public StreamRpcEvent() {
        super("OnStreamRpc");
    }
}
