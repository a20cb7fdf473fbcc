// Stand-in for the SmartDeviceLink (SDL) Android library's HmiStatusEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The app's place on the head unit changed.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;
import com.smartdevicelink.proxy.rpc.enums.AudioStreamingState;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;

public class HmiStatusEvent extends RpcMessage {
    /** True for the first full status of a connection (the app was just started on the head unit). */
    public boolean firstStart;

    public HmiStatusEvent() {
        super("OnHMIStatus");
    }

    public HMILevel getLevel() {
        return getParameter("level");
    }

    public void setLevel(HMILevel level) {
        setParameter("level", level);
    }

    public AudioStreamingState getAudioState() {
        return getParameter("audioState");
    }

    public void setAudioState(AudioStreamingState audioState) {
        setParameter("audioState", audioState);
    }
}
