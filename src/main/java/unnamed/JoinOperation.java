/*
 * Asks the service to join an existing application session by id, using default join options and
 * no second argument.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.common.api.GoogleApiClient;

final class JoinOperation extends SessionOperation {
  private String sessionId;

  JoinOperation(GoogleApiClient googleApiClient_, String sessionId_) {
    super(googleApiClient_);
    sessionId = sessionId_;
  }

  @Override
  public final void execute(CastClient castClient_) throws RemoteException {
    try { String sessionid_ = sessionId;
        // The operation is handed to the client as its connection result holder before the join
        // request is sent.
        castClient_.setConnectionResultHolder(this);
        JoinOptions joinoptions_ = new JoinOptions();
        castClient_.getService().joinApplication(sessionid_, null, joinoptions_);
    } catch (IllegalStateException illegalstateexception_) {
        failWithError();
    }
  }
}
