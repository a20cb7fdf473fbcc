// Stand-in for the SmartDeviceLink (SDL) Android library's HashChangeEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnHashChange notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class HashChangeEvent extends RpcMessage {
    public HashChangeEvent() {
        super("OnHashChange");
    }

    /** The hash id the head unit keeps for the app's registration (to resume it later). */
    public String getValue() {
        return getParameter("hashID");
    }

    public void setValue(String hashId) {
        setParameter("hashID", hashId);
    }
}
