// Stand-in for the SmartDeviceLink (SDL) Android library's speech chunk
// (com.smartdevicelink.proxy.rpc), which Maven Central does not serve in the version the app was
// built against. One piece of what the head unit speaks: a text and how to speak it.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.rpc.enums.SpeechCapabilities;

public class CarInfo {
    private final SpeechCapabilities type;
    private final String text;

    public CarInfo(SpeechCapabilities type, String text) {
        this.type = type;
        this.text = text;
    }

    public SpeechCapabilities getType() {
        return this.type;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public String toString() {
        return this.type + ":" + this.text;
    }
}
