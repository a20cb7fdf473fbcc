// Stand-in for the SmartDeviceLink (SDL) Android library's FileType (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. The type of an uploaded file.
package com.smartdevicelink.proxy.rpc.enums;

public enum FileType {
    /** PNG image. */
    a,
    /** JPEG image. */
    b,
    /** BMP image. */
    c,
    /** Binary. */
    d;
}
