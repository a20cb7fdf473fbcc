// Stand-in for the SmartDeviceLink (SDL) Android library's extended proxy listener
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. A listener that also takes the messages of newer head units (the same callbacks here).
package com.smartdevicelink.proxy;

public interface ExtendedProxyListener extends ProxyListener {
}
