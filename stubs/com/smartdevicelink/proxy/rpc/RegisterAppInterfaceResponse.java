// Stand-in for the SmartDeviceLink (SDL) Android library's RegisterAppInterfaceResponse
// (com.smartdevicelink.proxy.rpc), which Maven Central does not serve in the version the app was
// built against. What the head unit tells about itself when it registers the app.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.SdlMsgVersion;
import com.smartdevicelink.proxy.VehicleIdentity;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class RegisterAppInterfaceResponse extends RpcResponse {
    public RegisterAppInterfaceResponse(SdlMsgVersion version, Language language, VehicleIdentity vehicle, boolean verified) {
        super("RegisterAppInterface");
        setParameter("syncMsgVersion", version);
        setParameter("language", language);
        setParameter("vehicleType", vehicle);
        setParameter("verified", verified);
        setSuccess(Boolean.TRUE);
    }

    public SdlMsgVersion getSdlMsgVersion() {
        return getParameter("syncMsgVersion");
    }

    public Language getLanguage() {
        return getParameter("language");
    }

    public VehicleIdentity getVehicleType() {
        return getParameter("vehicleType");
    }

    public boolean getVerified() {
        return Boolean.TRUE.equals(getParameter("verified"));
    }
}
