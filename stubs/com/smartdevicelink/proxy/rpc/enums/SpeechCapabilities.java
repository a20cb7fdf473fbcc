// Stand-in for the SmartDeviceLink (SDL) Android library's SpeechCapabilities (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. A kind of speech chunk.
package com.smartdevicelink.proxy.rpc.enums;

public enum SpeechCapabilities {
    /** Text the head unit speaks. */
    TEXT,
    SAPI_PHONEMES,
    LHPLUS_PHONEMES,
    PRE_RECORDED,
    /** A pause. */
    SILENCE;
}
