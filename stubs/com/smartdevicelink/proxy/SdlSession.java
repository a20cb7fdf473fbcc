// Stand-in for the SmartDeviceLink (SDL) Android library's session (com.smartdevicelink.proxy),
// which Maven Central does not serve in the version the app was built against. Holds the
// transport connection; starting a session opens one.
package com.smartdevicelink.proxy;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.transport.TransportConnection;

public class SdlSession {
    public TransportConnection connection;

    public void startSession() throws SdlException {
        this.connection = new TransportConnection();
    }
}
