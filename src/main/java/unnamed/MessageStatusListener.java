package unnamed;

/** Told when a message a channel sent could not be delivered. */
public interface MessageStatusListener {
    void onSendFailed(long requestId, int statusCode);
}
