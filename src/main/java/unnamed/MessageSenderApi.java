package unnamed;

import java.io.IOException;

/** Sends a channel's messages to the cast receiver. */
public interface MessageSenderApi {
    long nextMessageId();

    void sendMessage(String namespace, String message, long requestId) throws IOException;
}
