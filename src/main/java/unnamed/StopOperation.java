/*
 * Stops an application session by id and allows only one pending stop per client. A null or empty
 * id fails at once with status 2001. Otherwise the operation claims the client's
 * pendingStopOperation slot under a class-wide lock and then asks the service to stop.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

final class StopOperation extends ApiOperation {
  private String sessionId;

  StopOperation(GoogleApiClient googleApiClient_, String sessionId_) {
    super(googleApiClient_);
    sessionId = sessionId_;
  }

  @Override
  public final void execute(CastClient castClient_) throws RemoteException {
    if (TextUtils.isEmpty(sessionId)) {
      setResult(createFailedResult(new Status(
          2001, "IllegalArgument: sessionId cannot be null or empty", null)));
      return;
    }
    try {
      String sessionId_ = sessionId;
      synchronized (CastClient.sessionLock) {
        if (castClient_.pendingStopOperation != null) {
          // Another stop is still pending, so this one ends with status 2001 and sends nothing.
          setResult(new Status(2001));
          return;
        } else {
          // The slot is claimed inside the lock, so two stops cannot both find it empty.
          castClient_.pendingStopOperation = this;
        }
      }
      castClient_.getService().stopApplication(sessionId_);
    } catch (IllegalStateException illegalstateexception_) {
      failWithError();
    }
  }
}
