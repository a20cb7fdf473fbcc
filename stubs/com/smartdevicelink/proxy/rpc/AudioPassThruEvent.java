// Stand-in for the SmartDeviceLink (SDL) Android library's AudioPassThruEvent (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. The head unit's OnAudioPassThru notification.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcMessage;

public class AudioPassThruEvent extends RpcMessage {
    public AudioPassThruEvent() {
        super("OnAudioPassThru");
    }
}
