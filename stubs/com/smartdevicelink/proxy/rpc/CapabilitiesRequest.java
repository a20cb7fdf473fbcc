// Stand-in for the SmartDeviceLink (SDL) Android library's CapabilitiesRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Asks which files the head unit already holds.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;

public class CapabilitiesRequest extends RpcRequest {
    public CapabilitiesRequest() {
        super("ListFiles");
    }
}
