// Stand-in for the SmartDeviceLink (SDL) Android library's message version
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. The SDL protocol version the head unit speaks.
package com.smartdevicelink.proxy;

public class SdlMsgVersion {
    private final int majorVersion;
    private final int minorVersion;

    public SdlMsgVersion(int majorVersion, int minorVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
    }

    public int getMajorVersion() {
        return this.majorVersion;
    }

    public int getMinorVersion() {
        return this.minorVersion;
    }
}
