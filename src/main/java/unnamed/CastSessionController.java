/*
 * Ties a media client (CastClient2) to a CastMessageSender. The client's outgoing messages go
 * through the sender, and incoming messages are handed to the client. The client's metadata and
 * status events are forwarded to the optional callbacks. The lock guards the sender's apiClient
 * while a media operation is using it.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.android.gms.cast.CastDevice;

@SuppressLint("MissingRemoteException")
public final class CastSessionController implements MessageReceiver{
  public final CastClient2 client;
  final Object lock = new Object();
  final CastMessageSender messageChannel;
  public StatusCallback statusCallback;
  public MetadataCallback metadataCallback;

  // Reads the media client's namespace constant; the value is not kept.
  static {
    String namespace = CastClient2.NAMESPACE;
  }

  public CastSessionController () {
    this(new CastClient2());
  }

  private CastSessionController(CastClient2 client_) {
    client = client_;
    // Each event reads metadataCallback or statusCallback at that moment, so either can be set or
    // cleared after construction; queue and preload updates are dropped.
    client.callbacks = new ClientCallbacks() {
      @Override
      public final void onMetadataUpdated() {
        if (metadataCallback != null)
          metadataCallback.onMetadataUpdated();
      }
      @Override
      public final void onStatusUpdated() {
        if (statusCallback != null)
          statusCallback.onStatusUpdated();
      }
      @Override
      public final void onQueueStatusUpdated() {
      }
      @Override
      public final void onPreloadStatusUpdated() {
      }
    };
    messageChannel = new CastMessageSender(this);
    CastChannel channel =
        client;
    channel.messageSender = messageChannel;
    if (channel.messageSender == null) channel.stop();
  }


  @Override
  public final void onMessageReceived(CastDevice cd, String message) {
    // The sending device is not passed on; only the message text reaches the client.
    client.handleMessage(message);
  }
}
