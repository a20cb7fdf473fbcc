// Stand-in for the SmartDeviceLink (SDL) Android library's TransportType (com.smartdevicelink.transport.enums), which Maven Central
// does not serve in the version the app was built against. The link to the head unit.
package com.smartdevicelink.transport.enums;

public enum TransportType {
    /** Bluetooth. */
    a,
    /** USB. */
    b,
    /** TCP. */
    c;
}
