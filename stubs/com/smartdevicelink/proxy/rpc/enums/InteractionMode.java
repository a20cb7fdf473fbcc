// Stand-in for the SmartDeviceLink (SDL) Android library's InteractionMode (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. How the user answers an interaction.
package com.smartdevicelink.proxy.rpc.enums;

public enum InteractionMode {
    /** Manual (touch/buttons) only. */
    a,
    /** Voice only. */
    b,
    /** Both. */
    c;
}
