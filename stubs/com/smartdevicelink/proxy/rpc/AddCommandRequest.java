// Stand-in for the SmartDeviceLink (SDL) Android library's AddCommandRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Adds a menu and/or voice command.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.List;

public class AddCommandRequest extends RpcRequest {
    public AddCommandRequest() {
        super("AddCommand");
    }

    public void setCommandId(Integer value) {
        setParameter("cmdID", value);
    }

    public Integer getCommandId() {
        return getParameter("cmdID");
    }

    public void setMenuParams(MenuParams value) {
        setParameter("menuParams", value);
    }

    public MenuParams getMenuParams() {
        return getParameter("menuParams");
    }

    public void setCommandIcon(Image value) {
        setParameter("cmdIcon", value);
    }

    public Image getCommandIcon() {
        return getParameter("cmdIcon");
    }

    public void setVoiceCommands(List<?> value) {
        setParameter("vrCommands", value);
    }

    public List<?> getVoiceCommands() {
        return getParameter("vrCommands");
    }
}
