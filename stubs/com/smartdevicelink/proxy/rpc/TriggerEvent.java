// Stand-in for the SmartDeviceLink (SDL) Android library's TriggerEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The user chose one of the app's commands.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;
import com.smartdevicelink.proxy.rpc.enums.TriggerSource;

public class TriggerEvent extends RpcMessage {
    public TriggerEvent() {
        super("OnCommand");
    }

    public Integer getId() {
        return getParameter("id");
    }

    public void setId(Integer id) {
        setParameter("id", id);
    }

    public TriggerSource getSource() {
        return getParameter("source");
    }

    public void setSource(TriggerSource source) {
        setParameter("source", source);
    }
}
