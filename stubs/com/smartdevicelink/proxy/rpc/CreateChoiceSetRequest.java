// Stand-in for the SmartDeviceLink (SDL) Android library's CreateChoiceSetRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Creates a choice set.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.List;

public class CreateChoiceSetRequest extends RpcRequest {
    public CreateChoiceSetRequest() {
        super("CreateInteractionChoiceSet");
    }

    public void setChoiceSetId(Integer value) {
        setParameter("interactionChoiceSetID", value);
    }

    public Integer getChoiceSetId() {
        return getParameter("interactionChoiceSetID");
    }

    public void setChoices(List<?> value) {
        setParameter("choiceSet", value);
    }

    public List<?> getChoices() {
        return getParameter("choiceSet");
    }
}
