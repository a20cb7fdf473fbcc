// Stand-in for the SmartDeviceLink (SDL) Android library's SpeakRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. Has the head unit speak.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.List;

public class SpeakRequest extends RpcRequest {
    public SpeakRequest() {
        super("Speak");
    }

    public void setTtsChunks(List<?> value) {
        setParameter("ttsChunks", value);
    }

    public List<?> getTtsChunks() {
        return getParameter("ttsChunks");
    }
}
