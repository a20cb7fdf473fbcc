// Stand-in for the SmartDeviceLink (SDL) Android library's ButtonPressRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Subscribes to a head-unit button.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;

public class ButtonPressRequest extends RpcRequest {
    public ButtonPressRequest() {
        super("SubscribeButton");
    }

    public void setButtonName(ButtonName value) {
        setParameter("buttonName", value);
    }

    public ButtonName getButtonName() {
        return getParameter("buttonName");
    }
}
