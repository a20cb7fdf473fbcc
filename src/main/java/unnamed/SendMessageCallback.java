/*
 * Builds a MessageResult from the service's answer to sendMessage and passes it to the held
 * receiver. It then clears the receiver, so later answers on the same callback are dropped.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.internal.SendMessageResponse;

final class SendMessageCallback extends ResultCallbackHolder<MessageResultInterface> {
    public SendMessageCallback(ResultReceiver<MessageResultInterface> resultReceiver) {
        super(resultReceiver);
    }

    @Override
    public final void onSendMessage(SendMessageResponse sendMessageResponse) {

        String str;
        // Codes 4000 to 4005 get fixed names, and others take their text from
        // StatusStrings.describe. For example, b = 4003 gives Status(4003, "DATA_ITEM_TOO_LARGE").
        switch (sendMessageResponse.b) {
            case 4000:
                str = "TARGET_NODE_NOT_CONNECTED";
                break;
            case 4001:
                str = "DUPLICATE_LISTENER";
                break;
            case 4002:
                str = "UNKNOWN_LISTENER";
                break;
            case 4003:
                str = "DATA_ITEM_TOO_LARGE";
                break;
            case 4004:
                str = "INVALID_TARGET_NODE";
                break;
            case 4005:
                str = "ASSET_UNAVAILABLE";
                break;
            default:
                str = StatusStrings.describe(sendMessageResponse.b);
                break;
        }

        // Field c becomes the request id, matching field 3 in SendMessageResponseCreator.
        MessageResult messageResult = new MessageResult(new Status(sendMessageResponse.b, str), sendMessageResponse.c);
        ResultReceiver resultReceiver = this.callback;
        if (resultReceiver != null) {
            resultReceiver.deliver(messageResult);
            // Clearing here stops a second answer from being delivered again.
            this.callback = null;
        }
    }

    /** A plain status answer (no message response): delivered with no request id (-1). */
    @Override
    public final void onStatusReceived(Status status) {
        ResultReceiver<MessageResultInterface> resultReceiver = this.callback;
        if (resultReceiver != null) {
            // Unlike onSendMessage, no code mapping happens here, and the status is passed through
            // unchanged.
            resultReceiver.deliver(new MessageResult(status, -1));
            this.callback = null;
        }
    }
}
