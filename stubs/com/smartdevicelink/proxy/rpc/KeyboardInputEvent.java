// Stand-in for the SmartDeviceLink (SDL) Android library's KeyboardInputEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnKeyboardInput notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class KeyboardInputEvent extends RpcMessage {
    public KeyboardInputEvent() {
        super("OnKeyboardInput");
    }
}
