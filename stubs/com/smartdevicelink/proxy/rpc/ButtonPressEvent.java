// Stand-in for the SmartDeviceLink (SDL) Android library's ButtonPressEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. A head-unit button was pressed.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.ButtonPressMode;

public class ButtonPressEvent extends RpcMessage {
    public ButtonPressEvent() {
        super("OnButtonPress");
    }

    public ButtonName getName() {
        return getParameter("name");
    }

    public void setName(ButtonName name) {
        setParameter("name", name);
    }

    public ButtonPressMode getMode() {
        return getParameter("mode");
    }

    public void setMode(ButtonPressMode mode) {
        setParameter("mode", mode);
    }

    public Integer getCustomId() {
        return getParameter("customId");
    }

    public void setCustomId(Integer customId) {
        setParameter("customId", customId);
    }
}
