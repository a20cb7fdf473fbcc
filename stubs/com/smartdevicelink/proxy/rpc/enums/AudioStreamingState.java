// Stand-in for the SmartDeviceLink (SDL) Android library's AudioStreamingState (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. Whether the head unit plays the app's audio.
package com.smartdevicelink.proxy.rpc.enums;

public enum AudioStreamingState {
    /** Not audible. */
    a,
    /** Audible. */
    b,
    /** Attenuated. */
    c;
}
