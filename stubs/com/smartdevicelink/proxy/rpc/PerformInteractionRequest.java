// Stand-in for the SmartDeviceLink (SDL) Android library's PerformInteractionRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Shows choice sets for the user to pick from.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.rpc.enums.InteractionMode;
import com.smartdevicelink.proxy.rpc.enums.LayoutMode;
import java.util.List;

public class PerformInteractionRequest extends RpcRequest {
    public PerformInteractionRequest() {
        super("PerformInteraction");
    }

    public void setChoiceSetIds(List<?> value) {
        setParameter("interactionChoiceSetIDList", value);
    }

    public List<?> getChoiceSetIds() {
        return getParameter("interactionChoiceSetIDList");
    }

    /**
     * This stub stores the list under initialPrompt, which is the key the SDL library's
     * PerformInteraction uses for its spoken initial prompt (TTS chunks); in the library, choice
     * set ids go under interactionChoiceSetIDList.
     */
    public void setChoiceSets(List<?> value) {
        setParameter("initialPrompt", value);
    }

    public List<?> getChoiceSets() {
        return getParameter("initialPrompt");
    }

    public void setHelpPrompt(List<?> value) {
        setParameter("helpPrompt", value);
    }

    public List<?> getHelpPrompt() {
        return getParameter("helpPrompt");
    }

    public void setInteractionMode(InteractionMode value) {
        setParameter("interactionMode", value);
    }

    public InteractionMode getInteractionMode() {
        return getParameter("interactionMode");
    }

    public void setLayoutMode(LayoutMode value) {
        setParameter("interactionLayout", value);
    }

    public LayoutMode getLayoutMode() {
        return getParameter("interactionLayout");
    }

    public void setTimeout(Integer value) {
        setParameter("timeout", value);
    }

    public Integer getTimeout() {
        return getParameter("timeout");
    }
}
