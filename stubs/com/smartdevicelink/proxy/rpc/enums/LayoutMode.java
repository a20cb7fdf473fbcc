// Stand-in for the SmartDeviceLink (SDL) Android library's LayoutMode (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. How a choice set is shown.
package com.smartdevicelink.proxy.rpc.enums;

public enum LayoutMode {
    /** Icons only. */
    a,
    /** Icons with search. */
    b,
    /** List only. */
    c,
    /** List with search. */
    d,
    /** Keyboard. */
    e;
}
