// Stand-in for the SmartDeviceLink (SDL) Android library's ButtonName (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. A head-unit button (short names as the app's code uses them).
package com.smartdevicelink.proxy.rpc.enums;

public enum ButtonName {
    /** OK (play/pause). */
    a,
    /** Seek left (previous). */
    b,
    /** Seek right (next). */
    c,
    /** A custom (soft) button, told apart by its custom id. */
    d;
}
