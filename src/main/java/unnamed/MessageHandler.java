/*
 * Android handler that passes the MESSAGE_BODY bytes of each message to its transport. It holds
 * the transport weakly, and drops any message that arrives after the transport has been collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class MessageHandler extends Handler {
    private final WeakReference<MessengerTransport> ownerRef;

    public MessageHandler(MessengerTransport owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message message) {
        MessengerTransport owner = this.ownerRef.get();
        if (owner != null) {
            MessengerTransport.access$800(owner, message.getData().getByteArray("MESSAGE_BODY"));
        }
    }
}
