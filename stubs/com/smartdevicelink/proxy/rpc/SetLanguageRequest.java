// Stand-in for the SmartDeviceLink (SDL) Android library's SetLanguageRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Changes the voice and display language the app registered with.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class SetLanguageRequest extends RpcRequest {
    public SetLanguageRequest() {
        super("ChangeRegistration");
    }

    public void setLanguage(Language value) {
        setParameter("language", value);
    }

    public Language getLanguage() {
        return getParameter("language");
    }

    public void setHmiDisplayLanguage(Language value) {
        setParameter("hmiDisplayLanguage", value);
    }

    public Language getHmiDisplayLanguage() {
        return getParameter("hmiDisplayLanguage");
    }
}
