package unnamed;

/**
 * Receives the status code and body of a response.
 */
public abstract class JsonCallback {
    public abstract void onResponse(int statusCode, String body);
}
