package unnamed;
import com.smartdevicelink.proxy.RpcResponse;

/**
 * Placeholder to indicate no command should be sent to the HU.
 */
public class NoOpCommand extends Operation {
    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        return false;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }
}
