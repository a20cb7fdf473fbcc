// Stand-in for the SmartDeviceLink (SDL) Android library's ImageType (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. Whether an image is built into the head unit or a file the app uploaded.
package com.smartdevicelink.proxy.rpc.enums;

public enum ImageType {
    /** An image the head unit has built in. */
    STATIC,
    /** A file the app uploaded (PutFile). */
    DYNAMIC;

    /** Short names the app's code uses: a is STATIC, b is DYNAMIC. */
    public static final ImageType a = STATIC;
    public static final ImageType b = DYNAMIC;
}
