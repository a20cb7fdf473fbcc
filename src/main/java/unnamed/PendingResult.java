package unnamed;

/** A result of an API call that is set once the call ends. */
public interface PendingResult<R> {
    /** The result, or null while the call is still running. */
    R getResult();

    boolean isDone();

    /** The callback gets the result once it is set (at once when it is set already). */
    void setResultCallback(ResultCallback3 callback);
}
