package unnamed;

/**
 * Receives a single Result through onResult.
 */
public interface ResultCallback {
    void onResult(Result result);
}
