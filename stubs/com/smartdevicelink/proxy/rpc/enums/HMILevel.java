// Stand-in for the SmartDeviceLink (SDL) Android library's HMILevel (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. How much of the head unit's interface the app holds.
package com.smartdevicelink.proxy.rpc.enums;

public enum HMILevel {
    /** Full: the app is in the foreground. */
    a,
    /** Limited. */
    b,
    /** Background. */
    c,
    /** None: the app is not active. */
    d;
}
