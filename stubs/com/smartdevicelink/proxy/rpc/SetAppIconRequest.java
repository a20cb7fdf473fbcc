// Stand-in for the SmartDeviceLink (SDL) Android library's SetAppIconRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Sets an uploaded file as the app's icon.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;

public class SetAppIconRequest extends RpcRequest {
    public SetAppIconRequest() {
        super("SetAppIcon");
    }

    public void setFileName(String value) {
        setParameter("syncFileName", value);
    }

    public String getFileName() {
        return getParameter("syncFileName");
    }
}
