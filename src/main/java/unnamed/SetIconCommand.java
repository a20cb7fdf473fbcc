package unnamed;

import com.spotify.base.java.logging.Logger;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.SetAppIconRequest;

/**
 * Command that sets the app icon on the head unit.
 */
public class SetIconCommand extends Operation {
    private final String iconName;

    private SetIconCommand(RpcRequest request, String iconName) {
        super(request, null);
        this.iconName = iconName;
    }

    /**
     * The request names the icon by file name; the same name is kept only for logging.
     */
    public static SetIconCommand forIcon(String filename) {
        SetAppIconRequest request = new SetAppIconRequest();
        request.setFileName(filename);
        return new SetIconCommand(request, filename);
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }

    /**
     * Always sendable; the check only logs the icon name.
     */
    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        Logger.debug("Setting icon: %s", iconName);
        return true;
    }
}
