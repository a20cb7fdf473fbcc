// Stand-in for the SmartDeviceLink (SDL) Android library's UpdateMode (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. How the head unit's media clock runs.
package com.smartdevicelink.proxy.rpc.enums;

public enum UpdateMode {
    /** Count up from the given time. */
    a,
    /** Count down. */
    b,
    /** Pause the clock. */
    c,
    /** Resume the clock. */
    d,
    /** Clear the clock. */
    e;
}
