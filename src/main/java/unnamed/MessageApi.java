package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/** Sends a message (a path and bytes) to a connected wearable node. */
public interface MessageApi {
    PendingResult<MessageResultInterface> sendMessage(GoogleApiClient googleApiClient, String nodeId, String path, byte[] data);
}
