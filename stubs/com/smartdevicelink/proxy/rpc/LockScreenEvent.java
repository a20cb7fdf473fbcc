// Stand-in for the SmartDeviceLink (SDL) Android library's LockScreenEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Whether the phone must lock its screen changed.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;
import com.smartdevicelink.proxy.rpc.enums.LockScreenStatus;

public class LockScreenEvent extends RpcMessage {
    public LockScreenEvent() {
        super("OnLockScreenStatus");
    }

    public LockScreenStatus getStatus() {
        return getParameter("status");
    }

    public void setStatus(LockScreenStatus status) {
        setParameter("status", status);
    }
}
