// Stand-in for the SmartDeviceLink (SDL) Android library's choice (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. One choice of a
// choice set: its id, menu text and the voice commands that pick it.
package com.smartdevicelink.proxy.rpc;

import java.util.List;

import com.smartdevicelink.proxy.RpcStruct;

public class AKTabCursor extends RpcStruct {
    public void setChoiceId(Integer choiceId) {
        setParameter("choiceID", choiceId);
    }

    public Integer getChoiceId() {
        return getParameter("choiceID");
    }

    public void setMenuName(String menuName) {
        setParameter("menuName", menuName);
    }

    public String getMenuName() {
        return getParameter("menuName");
    }

    public void setVoiceCommands(List<String> voiceCommands) {
        setParameter("vrCommands", voiceCommands);
    }

    public List<String> getVoiceCommands() {
        return getParameter("vrCommands");
    }
}
