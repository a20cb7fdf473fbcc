/*
 * Validates one text message and sends it on a namespace through the CastClient's service. The
 * message must be non-empty and at most 65536 characters, and the namespace, held in the field
 * named sessionId, must be non-empty. A fresh id from the client's counter keys this operation in
 * pendingRequests. Validation or connectivity errors complete it with status 2001.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.common.api.GoogleApiClient;

final class SendMessageOperation extends ApiOperation {
  private String sessionId;
  private String message;

  SendMessageOperation(GoogleApiClient googleApiClient_, String sessionId_,
      String message_) {
    super(googleApiClient_);
    sessionId = sessionId_;
    message = message_;
  }

  @Override
  public final void execute(CastClient castClient_) throws RemoteException {
    try { String namespace_ = sessionId; String message_ = message;
        // Length is counted in chars: a 65536-char message passes and a 65537-char message fails.
        if (TextUtils.isEmpty(message_)) { throw new IllegalArgumentException("The message payload cannot be null or empty"); } if (message_.length() > 65536) { throw new IllegalArgumentException("Message exceeds maximum size"); } Preconditions4.checkNotEmpty(namespace_); castClient_.checkConnectivity(); long requestid_ = castClient_.requestIdGenerator.incrementAndGet();
      try {
          // The operation is stored before the service call and removed again if the call throws,
          // so a failed send leaves no pending entry.
          castClient_.pendingRequests.put(requestid_, this);
          castClient_.getService().sendMessage(namespace_, message_, requestid_);
      } catch (Throwable t_) {
          castClient_.pendingRequests.remove(requestid_);
          throw t_;
      }
    } catch (IllegalArgumentException illegalargumentexception_) {
        failWithError();
    } catch (IllegalStateException illegalstateexception_) {
        failWithError();
    }
  }
}
