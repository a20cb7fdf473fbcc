package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.spotify.base.java.logging.Logger;

/**
 * An app-protocol transport between two processes over android.os.Messenger: each payload travels
 * as the "MESSAGE_BODY" bytes of a message (what = the payload's type). The local messenger
 * (getLocalMessenger) takes the peer's messages on the main thread and hands their bytes to the
 * callback; send goes to the peer's messenger. Nothing is delivered while closed.
 */
public final class MessengerTransport implements Transport {
    static final String MESSAGE_BODY = "MESSAGE_BODY";

    private final Messenger remote;
    private final Messenger local;
    private DataCallback callback;
    private boolean open;

    public MessengerTransport(Messenger remote) {
        this.remote = remote;
        this.local = new Messenger(new MessageHandler(this));
    }

    /** The messenger the peer sends to (hand it over as the reply-to of the first message). */
    public Messenger getLocalMessenger() {
        return local;
    }

    @Override
    public void open() {
        open = true;
    }

    @Override
    public void send(int type, byte[] data) {
        if (!open) {
            return;
        }
        Message message = Message.obtain(null, type);
        Bundle body = new Bundle();
        body.putByteArray(MESSAGE_BODY, data);
        message.setData(body);
        message.replyTo = local;
        try {
            remote.send(message);
        } catch (RemoteException e) {
            Logger.error(e, "Could not send to the peer");
        }
    }

    @Override
    public void setCallback(DataCallback dataCallback) {
        this.callback = dataCallback;
    }

    @Override
    public void close() {
        open = false;
    }

    /** A payload from the peer (MessageHandler calls this on the main thread). */
    void onMessage(byte[] data) {
        if (open && callback != null && data != null) {
            callback.onData(data);
        }
    }

    /** MessageHandler's way in (the name its calls use). */
    static void access$800(MessengerTransport transport, byte[] data) {
        transport.onMessage(data);
    }
}
