package unnamed;

/** Receives the one result of a wearable API call. */
public interface ResultReceiver<T> {
    void deliver(T result);
}
