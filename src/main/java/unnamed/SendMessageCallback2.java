/*
 * Result callback for one sent message. When the status's a() check holds, nothing happens.
 * Otherwise every message listener of the controller's client is told the request id and the
 * status code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SendMessageCallback2 implements ResultCallback3 {
  private CastMessageSender sender;
  private final long messageId;

  SendMessageCallback2(CastMessageSender sender_, long messageId_) {
    sender = sender_;
    messageId = messageId_;
  }

  @Override
  public final void onResult(Result2 result2_) {
    final Status status_ = (Status) result2_;
    if (status_.a()) return;
    CastClient2 client_ = sender.owner.client;
    long messageId_ = this.messageId;
    // The failure code is taken from the status field g and passed on unchanged.
    int statusCode_ = status_.g;
    for (MessageStatusListener listener_ : client_.messageListeners)
      listener_.onSendFailed(messageId_, statusCode_);
  }
}
