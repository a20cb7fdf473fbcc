// Stand-in for the SmartDeviceLink (SDL) Android library's TouchEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnTouch notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class TouchEvent extends RpcMessage {
    public TouchEvent() {
        super("OnTouch");
    }
}
