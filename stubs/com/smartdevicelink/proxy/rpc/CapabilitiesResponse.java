// Stand-in for the SmartDeviceLink (SDL) Android library's CapabilitiesResponse (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's answer to a Capabilities request.
package com.smartdevicelink.proxy.rpc;

import java.util.List;

import com.smartdevicelink.proxy.RpcResponse;

public class CapabilitiesResponse extends RpcResponse {
    public CapabilitiesResponse() {
        super("Capabilities");
    }

    /** The names of the files the head unit holds; null when it sent none. */
    public List<String> getItems() {
        return getParameter("filenames");
    }

    public void setItems(List<String> items) {
        setParameter("filenames", items);
    }
}
