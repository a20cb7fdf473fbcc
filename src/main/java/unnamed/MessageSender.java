/*
 * Sends a byte payload to one node on a path and returns the pending result of
 * Wearable.MessageApi. DEFAULT runs an Assertion check on the client and logs the path before
 * sending. Other implementations can replace it wherever a MessageSender is passed in.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.util.Assertion;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Wearable;

public interface MessageSender {
  MessageSender DEFAULT = new MessageSender() {
    @Override
    public final PendingResult<MessageApi.SendMessageResult> sendMessage(GoogleApiClient client,
                                      String nodeId,
                                      String path,
                                      byte[] data) {
      Assertion.assertTrue("Client must be connected", client.i());
      Logger.debug("Sending message: %s", path);
      // Only the path is logged, never the node id or the payload.
      return Wearable.MessageApi.sendMessage(client, nodeId, path, data);
    }
  };

  PendingResult<MessageApi.SendMessageResult> sendMessage(GoogleApiClient client,
                       String nodeId,
                       String path,
                       byte[] data);
}
