/*
 * Base for media operations that finish through RemoteMediaCallbacks. A replaced request fails
 * with status 2103, a completed one reports the code it was given, and failed results are built as
 * StatusResultImpl.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;

abstract class RemoteMediaOperation extends CastOperation {
  RemoteMediaOperation(GoogleApiClient googleApiClient_) {
    super(googleApiClient_);
  }

  @Override
  public final Result2 createFailedResult(Status status_) {
    return new StatusResultImpl(status_);
  }

  protected void execute() { }

  @Override
  protected void doExecute(ApiResponse apiResponse_) throws RemoteException {
    execute();
  }

  /**
   * Subclasses hand this instance to the media client, which reports each request's outcome
   * through it.
   */
  RemoteMediaCallbacks callbacks = new RemoteMediaCallbacks() {
    @Override
    public final void onRequestReplaced() {
      RemoteMediaOperation.this.setResult(
          (OperationResult) RemoteMediaOperation.this.createFailedResult(new Status(2103)));
    }
    @Override
    public final void onRequestCompleted(int statusCode) {
      // The receiver's status code is wrapped as it is, so success codes also end up here.
      RemoteMediaOperation.this.setResult(new StatusResult(new Status(statusCode)));
    }
  };
}
