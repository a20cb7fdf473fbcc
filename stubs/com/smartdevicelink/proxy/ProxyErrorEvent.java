// Stand-in for the SmartDeviceLink (SDL) Android library's proxy error notice
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. An error of the proxy (first: what failed, second: the exception) or, with a reason
// (third), the closing of the connection.
package com.smartdevicelink.proxy;

import com.smartdevicelink.proxy.rpc.enums.SdlDisconnectedReason;

public class ProxyErrorEvent {
    public final String first;
    public final Exception second;
    public final SdlDisconnectedReason third;

    public ProxyErrorEvent(String info, Exception exception, SdlDisconnectedReason reason) {
        this.first = info;
        this.second = exception;
        this.third = reason;
    }
}
