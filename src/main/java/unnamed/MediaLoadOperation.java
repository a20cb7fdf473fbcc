/*
 * Loads a media item on the receiver with autoplay on and start position 0. While holding the
 * controller's lock, it lends its own apiClient to the controller's message sender for the
 * duration of the load call. The messages the load sends therefore go out through that client, and
 * the request's outcome arrives later through the inherited callbacks.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import com.google.android.gms.common.api.GoogleApiClient;

public final class MediaLoadOperation extends RemoteMediaOperation {
  private CastSessionController controller;
  private GoogleApiClient apiClient;
  private MediaInfo mediaInfo;
  private boolean autoplay;

  public MediaLoadOperation(CastSessionController controller_,
      GoogleApiClient googleApiClient_, GoogleApiClient apiClient_,
      MediaInfo mediaInfo_) {
    super(googleApiClient_);
    controller = controller_;
    apiClient = apiClient_;
    mediaInfo = mediaInfo_;
    autoplay = true;
  }

  @Override
  protected final void execute() {
    // The lock keeps two loads from swapping the sender's apiClient under each other.
    synchronized (controller.lock) {
        controller.messageChannel.apiClient = apiClient;
        try {
            controller.client.load(callbacks, mediaInfo, autoplay,
                0L, null, null);
        } catch (IOException e_) {
            // An IOException from the load ends the operation with status 2100.
            setResult((OperationResult) createFailedResult(new Status(2100)));
        } finally {
            // Clearing the client in finally means sends made outside a load fail with IOException
            // in CastMessageSender.
            controller.messageChannel.apiClient = null;
        }
    }
  }

  @Override
  protected final void doExecute(ApiResponse apiResponse_) throws RemoteException {
    execute();
  }
}
