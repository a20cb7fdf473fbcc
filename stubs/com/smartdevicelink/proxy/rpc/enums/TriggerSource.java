// Stand-in for the SmartDeviceLink (SDL) Android library's TriggerSource (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. What triggered a command.
package com.smartdevicelink.proxy.rpc.enums;

public enum TriggerSource {
    /** The menu. */
    a,
    /** A voice command. */
    b,
    /** The keyboard. */
    c;
}
