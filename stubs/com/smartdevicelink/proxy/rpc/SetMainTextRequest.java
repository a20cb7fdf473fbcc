// Stand-in for the SmartDeviceLink (SDL) Android library's SetMainTextRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. A longer text the head unit shows for a time.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.ArrayList;

public class SetMainTextRequest extends RpcRequest {
    public SetMainTextRequest() {
        super("ScrollableMessage");
    }

    public void setMessage(String value) {
        setParameter("scrollableMessageBody", value);
    }

    public String getMessage() {
        return getParameter("scrollableMessageBody");
    }

    public void setTimeout(Integer value) {
        setParameter("timeout", value);
    }

    public Integer getTimeout() {
        return getParameter("timeout");
    }

    /** No soft buttons of their own: the head unit keeps the screen's current ones out of this message. */
    public void applyDefaults() {
        setParameter("softButtons", new ArrayList<AlbumArt>());
    }
}
