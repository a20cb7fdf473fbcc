// Stand-in for Google Play services' wearable MessageApi (com.google.android.gms.wearable), which
// no Maven Central package serves: sends a message to a connected wearable node.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface MessageApi {
    /** Sent to a node that is not connected. */
    int TARGET_NODE_NOT_CONNECTED = 4000;

    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    /** The answer to a send: c() is getStatus, a() the request id. */
    interface SendMessageResult extends Result {
        Status c();

        int a();
    }
}
