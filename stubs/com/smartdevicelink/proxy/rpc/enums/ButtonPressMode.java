// Stand-in for the SmartDeviceLink (SDL) Android library's ButtonPressMode (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. How long a button was pressed.
package com.smartdevicelink.proxy.rpc.enums;

public enum ButtonPressMode {
    /** Long press. */
    a,
    /** Short press. */
    b;
}
