package unnamed;
import com.smartdevicelink.proxy.RpcResponse;

/**
 * Placeholder for an operation that is never sent.
 */
public class DisabledCommand extends Operation {

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        return false;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
    }
}
