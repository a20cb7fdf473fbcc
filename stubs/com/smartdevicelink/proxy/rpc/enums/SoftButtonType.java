// Stand-in for the SmartDeviceLink (SDL) Android library's SoftButtonType (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. What a soft button shows.
package com.smartdevicelink.proxy.rpc.enums;

public enum SoftButtonType {
    /** Text only. */
    a,
    /** An image only. */
    b,
    /** Text and image. */
    c;
}
