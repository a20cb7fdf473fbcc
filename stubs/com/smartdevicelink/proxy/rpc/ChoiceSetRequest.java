// Stand-in for the SmartDeviceLink (SDL) Android library's ChoiceSetRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Sets the help title, prompts and voice choices the head unit offers.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.List;

public class ChoiceSetRequest extends RpcRequest {
    public ChoiceSetRequest() {
        super("SetGlobalProperties");
    }

    public void setTitle(String value) {
        setParameter("vrHelpTitle", value);
    }

    public String getTitle() {
        return getParameter("vrHelpTitle");
    }

    public void setChoices(List<?> value) {
        setParameter("vrHelp", value);
    }

    public List<?> getChoices() {
        return getParameter("vrHelp");
    }

    public void setInitialPrompt(List<?> value) {
        setParameter("timeoutPrompt", value);
    }

    public List<?> getInitialPrompt() {
        return getParameter("timeoutPrompt");
    }

    public void setHelpPrompt(List<?> value) {
        setParameter("helpPrompt", value);
    }

    public List<?> getHelpPrompt() {
        return getParameter("helpPrompt");
    }
}
