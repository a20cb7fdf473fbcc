/*
 * Sends bytes to a node by enqueuing an operation on the API client. When it runs, the operation
 * calls the service's sendMessage with a SendMessageCallback that reports back to the operation
 * itself.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class MessageApiImpl implements MessageApi {
    @Override
    public final PendingResult<MessageResultInterface> sendMessage(GoogleApiClient googleApiClient, final String nodeId, final String message, final byte[] data) {
        return googleApiClient.enqueue(new WearableOperation(googleApiClient) {
            @Override
            protected final Result2 createResult(Status status) {
                // Status-only result, where -1 stands for no request id, matching what
                // SendMessageCallback uses.
                return new MessageResult(status, -1);
            }

            @Override
            protected final void execute(ApiClient apiClient) throws RemoteException {
                // Throws ClassCastException if the client is not a WearableClient.
                WearableClient wearableClient = (WearableClient) apiClient;
                wearableClient.getService().sendMessage(new SendMessageCallback(this), nodeId, message, data);
            }
        });
    }
}
