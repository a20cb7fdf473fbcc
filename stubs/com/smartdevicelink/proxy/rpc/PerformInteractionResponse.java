// Stand-in for the SmartDeviceLink (SDL) Android library's PerformInteractionResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a PerformInteraction request.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;

public class PerformInteractionResponse extends RpcResponse {
    public PerformInteractionResponse() {
        super("PerformInteraction");
    }

    /** The id of the choice the user picked. */
    public Integer getChoiceId() {
        return getParameter("choiceID");
    }

    public void setChoiceId(Integer choiceId) {
        setParameter("choiceID", choiceId);
    }
}
