// Stand-in for the SmartDeviceLink (SDL) Android library's proxy base (com.smartdevicelink.proxy),
// which Maven Central does not serve in the version the app was built against. The head unit is a
// device: no transport exists on this build, so no head unit connects by itself. Requests the app
// sends are kept in sentRequests; a test plays the head unit through registerHeadUnit and receive.
package com.smartdevicelink.proxy;

import java.util.ArrayList;
import java.util.List;

import com.smartdevicelink.exception.SdlException;
import com.smartdevicelink.proxy.rpc.RegisterAppInterfaceResponse;
import com.smartdevicelink.proxy.rpc.enums.Language;

public class BaseProxy extends ProxyHolder {
    /** Held while the session's connection is started or re-announced. */
    public static final Object CONNECTION_LOCK = new Object();

    public SdlSession sdlSession = new SdlSession();
    /** The requests sent to the head unit, oldest first. */
    public final List<RpcRequest> sentRequests = new ArrayList<>();
    private RegisterAppInterfaceResponse registration;
    private boolean disposed;

    protected BaseProxy(ProxyListener listener) throws SdlException {
        if (listener == null) {
            throw new SdlException("listener must not be null");
        }
        this.listener = listener;
    }

    public String getLibraryVersion() {
        return "4.0.0";
    }

    public void sendRpc(RpcRequest request) throws SdlException {
        checkOpen();
        if (request == null) {
            throw new SdlException("request must not be null");
        }
        this.sentRequests.add(request);
    }

    public void dispose() throws SdlException {
        if (this.disposed) {
            throw new SdlException("proxy already disposed");
        }
        this.disposed = true;
        this.sdlSession.connection = null;
    }

    public boolean isDisposed() {
        return this.disposed;
    }

    /** The head unit's registration answer; throws until a head unit has registered the app. */
    public RegisterAppInterfaceResponse getRegistrationResponse() throws SdlException {
        checkOpen();
        if (this.registration == null) {
            throw new SdlException("no head unit registered");
        }
        return this.registration;
    }

    public Language getLanguage() throws SdlException {
        return getRegistrationResponse().getLanguage();
    }

    public SdlMsgVersion getVersionInfo() throws SdlException {
        return getRegistrationResponse().getSdlMsgVersion();
    }

    public VehicleIdentity getVehicleIdentity() throws SdlException {
        return getRegistrationResponse().getVehicleType();
    }

    /** A head unit registered the app (what the transport reports on connecting). */
    public void registerHeadUnit(RegisterAppInterfaceResponse response) throws SdlException {
        checkOpen();
        this.registration = response;
    }

    /**
     * A message from the head unit: handed to the listener's onEvent for its type, then to the
     * extra listener. Messages no listener method takes are dropped.
     */
    public void receive(RpcMessage message) {
        handleOnThread(this, message);
    }

    /** The transport failed: the listener hears of the error. */
    public void receiveError(String info, Exception exception) {
        this.listener.onEvent(info, exception);
    }

    private void checkOpen() throws SdlException {
        if (this.disposed) {
            throw new SdlException("proxy disposed");
        }
    }
}
