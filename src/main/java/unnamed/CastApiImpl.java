/*
 * Implements the cast API on top of a connected GoogleApiClient. Join, launch, stop and send calls
 * wrap their arguments in operation objects that the client executes, and return a PendingResult
 * for each. Volume and message-callback calls instead look up the CastClient by CastClientKey.KEY
 * and act on it at once, turning a RemoteException into an IOException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class CastApiImpl implements CastApi {
  @Override
  public final double getVolume(GoogleApiClient googleApiClient_)
      throws IllegalStateException {
    CastClient castClient_ = googleApiClient_.getClient(CastClientKey.KEY);
    // The cached volume field is read only after the client's connectivity check has run.
    castClient_.checkConnectivity();
    return castClient_.volume;
  }

  @Override
  public final PendingResult<CastSessionResult>
      joinApplication(GoogleApiClient googleApiClient_, String url) {
    // The second argument reaches JoinOperation as the session id to join.
    return googleApiClient_.execute(new JoinOperation(googleApiClient_, url));
  }

  @Override
  public final PendingResult<CastSessionResult> launchApplication(
      GoogleApiClient googleApiClient_, String applicationId, LaunchOptions launchOptions_) {
    return googleApiClient_.execute(
        new LaunchOperation(googleApiClient_, applicationId, launchOptions_));
  }

  @Override
  public final PendingResult<Status> sendMessage(
      GoogleApiClient googleApiClient_, String namespace, String message) {
    return googleApiClient_.execute(
        new SendMessageOperation(googleApiClient_, namespace, message));
  }

  @Override
  public final void setVolume(GoogleApiClient googleApiClient_, double volume_)
      throws IOException, IllegalArgumentException, IllegalStateException {
    try {
      CastClient castClient_ = googleApiClient_.getClient(CastClientKey.KEY);
      // Infinite and NaN volumes are rejected before any service call; every finite value,
      // including a negative one, is passed through unchanged.
      if (Double.isInfinite(volume_) || Double.isNaN(volume_)) {
        throw new IllegalArgumentException("Volume cannot be " + volume_);
      }
      // The client's cached volume and mute flag are sent along with the requested volume.
      castClient_.getService().setVolume(volume_, castClient_.volume, castClient_.mute);
    } catch (RemoteException remoteException_) {
      throw new IOException("service error");
    }
  }

  @Override
  public final void setMessageReceivedCallback(GoogleApiClient googleApiClient_,
      String namespace_, MessageReceiver messageReceiver_)
      throws IOException, IllegalStateException {
    try {
      CastClient castClient_ = googleApiClient_.getClient(CastClientKey.KEY);
      Preconditions4.checkNotEmpty(namespace_);
      // Any receiver already registered for the namespace is removed first, so a null receiver
      // only unregisters and a non-null one replaces the old one.
      castClient_.removeMessageReceivedCallbacks(namespace_);
      if (messageReceiver_ != null) {
        // The shared callback map is written under its own monitor.
        synchronized (castClient_.messageReceivedCallbacks) {
          castClient_.messageReceivedCallbacks.put(namespace_, messageReceiver_);
        }
        // The namespace is registered with the service only after its receiver is in the map.
        castClient_.getService().registerNamespace(namespace_);
      }
    } catch (RemoteException remoteException_) {
      throw new IOException("service error");
    }
  }

  @Override
  public final PendingResult<Status> stopApplication(
      GoogleApiClient googleApiClient_, String sessionId) {
    return googleApiClient_.execute(new StopOperation(googleApiClient_, sessionId));
  }

  @Override
  public final void removeMessageReceivedCallback(
      GoogleApiClient googleApiClient_, String namespace)
      throws IOException, IllegalArgumentException {
    try {
      googleApiClient_.getClient(CastClientKey.KEY).removeMessageReceivedCallbacks(namespace);
    } catch (RemoteException remoteException_) {
      throw new IOException("service error");
    }
  }
}
