// Stand-in for the SmartDeviceLink (SDL) Android library's LockScreenStatus (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. Whether the phone must show a lock screen while driving.
package com.smartdevicelink.proxy.rpc.enums;

public enum LockScreenStatus {
    /** Required. */
    a,
    /** Optional. */
    b,
    /** Off. */
    c;
}
