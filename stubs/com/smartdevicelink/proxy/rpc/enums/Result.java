// Stand-in for the SmartDeviceLink (SDL) Android library's Result (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. The result code of a request.
package com.smartdevicelink.proxy.rpc.enums;

public enum Result {
    /** Success. */
    a,
    /** Invalid data. */
    b,
    /** Unsupported request. */
    c,
    /** Rejected. */
    d,
    /** Aborted. */
    e,
    /** Generic error. */
    f;
}
