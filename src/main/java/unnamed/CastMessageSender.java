/*
 * Numbers outgoing requests with a counter and sends each message through the stored client.
 * Failed sends are reported back to the owning controller's client through SendMessageCallback2.
 */
package unnamed;

import java.io.IOException;
import com.google.android.gms.common.api.GoogleApiClient;

// Sends media channel messages through the currently set GoogleApiClient.
final class CastMessageSender implements MessageSenderApi {
  final CastSessionController owner;
  /**
   * Null unless a caller has set it; MediaLoadOperation sets it only for the span of one load.
   */
  GoogleApiClient apiClient;
  private long messageId;

  public CastMessageSender(CastSessionController owner_) {
    owner = owner_;
    messageId = 0;
  }

  @Override
  public final long nextMessageId() { return ++messageId; }

  @Override
  public final void sendMessage(String destinationid_,
      String message_, long requestid_) throws IOException {
    // Without a client, the send fails at once with IOException and nothing is queued.
    if (apiClient == null) throw new IOException("No GoogleApiClient available");
    Cast.CLIENT_API.sendMessage(
        apiClient, destinationid_, message_)
            .setResultCallback(new SendMessageCallback2(this, requestid_));
  }
}
