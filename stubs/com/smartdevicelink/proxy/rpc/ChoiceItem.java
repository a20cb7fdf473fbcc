// Stand-in for the SmartDeviceLink (SDL) Android library's ChoiceItem (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. One choice of a choice set.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcStruct;

public class ChoiceItem extends RpcStruct {

    public void setChoiceId(Integer value) {
        setParameter("choiceID", value);
    }

    public Integer getChoiceId() {
        return getParameter("choiceID");
    }

    public void setMenuName(String value) {
        setParameter("menuName", value);
    }

    public String getMenuName() {
        return getParameter("menuName");
    }
}
