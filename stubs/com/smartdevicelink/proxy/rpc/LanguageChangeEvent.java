// Stand-in for the SmartDeviceLink (SDL) Android library's LanguageChangeEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnLanguageChange notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class LanguageChangeEvent extends RpcMessage {
    public LanguageChangeEvent() {
        super("OnLanguageChange");
    }
}
