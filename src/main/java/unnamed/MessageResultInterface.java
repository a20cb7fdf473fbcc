package unnamed;

/** The result of sending a message to a wearable node: its status and the request id. */
public interface MessageResultInterface extends Result2 {
    int getRequestId();
}
