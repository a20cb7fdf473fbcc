// Stand-in for the SmartDeviceLink (SDL) Android library's speech chunk factory
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. Builds the chunks the head unit speaks.
package com.smartdevicelink.proxy;

import java.util.Vector;

import com.smartdevicelink.proxy.rpc.CarInfo;
import com.smartdevicelink.proxy.rpc.enums.SpeechCapabilities;

public final class SpeechChunks {
    private SpeechChunks() {
    }

    public static CarInfo create(SpeechCapabilities type, String text) {
        return new CarInfo(type, text);
    }

    /** The text spoken as one plain text chunk; null for null text. */
    public static Vector<CarInfo> createSimple(String text) {
        if (text == null) {
            return null;
        }
        Vector<CarInfo> chunks = new Vector<>();
        chunks.add(create(SpeechCapabilities.TEXT, text));
        return chunks;
    }
}
