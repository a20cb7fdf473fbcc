// Stand-in for the SmartDeviceLink (SDL) Android library's MenuParams (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Where a command appears in the menu.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcStruct;

public class MenuParams extends RpcStruct {

    public void setMenuName(String value) {
        setParameter("menuName", value);
    }

    public String getMenuName() {
        return getParameter("menuName");
    }
}
