/*
 * Base for join and launch operations: the client response is cast to CastClient and passed to
 * execute, and failures are reported as an ApplicationResultImpl carrying the status.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

abstract class SessionOperation extends CastOperation {
  public SessionOperation(GoogleApiClient googleApiClient_) {
    super(googleApiClient_);
  }

  @Override
  public final Result2 createFailedResult(Status status_) {
    return new ApplicationResultImpl(status_);
  }

  public void execute(CastClient castClient_) throws RemoteException { }

  @Override
  public void doExecute(ApiResponse apiResponse_) throws RemoteException {
      // Any response object that is not a CastClient throws ClassCastException here.
      execute((CastClient) apiResponse_);
  }
}
