/*
 * Asks the service to launch an application with the given LaunchOptions; the field named
 * sessionId holds the application id.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.GoogleApiClient;

final class LaunchOperation extends SessionOperation {
  private String sessionId;
  private LaunchOptions options;

  LaunchOperation(GoogleApiClient googleApiClient_, String sessionId_, LaunchOptions options_) {
    super(googleApiClient_);
    sessionId = sessionId_;
    options = options_;
  }

  @Override
  public final void execute(CastClient castClient_) throws RemoteException {
    try { String applicationId_ = sessionId; LaunchOptions launchoptions_ = options;
        // The operation becomes the client's connection result holder before the launch request
        // goes out, as in a join.
        castClient_.setConnectionResultHolder(this);
        castClient_.getService().launchApplication(applicationId_, launchoptions_);
    } catch (IllegalStateException illegalstateexception_) {
        failWithError();
    }
  }
}
