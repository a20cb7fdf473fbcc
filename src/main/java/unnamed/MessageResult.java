/*
 * Immutable status and request id returned for a send-message call; the callers shown use -1 when
 * only a status is known.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class MessageResult implements MessageResultInterface {
    private final int requestId;
    private final Status status;

    public MessageResult(Status status, int requestId) {
        this.status = status;
        this.requestId = requestId;
    }

    @Override
    public final int getRequestId() {
        return this.requestId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
