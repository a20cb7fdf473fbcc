/*
 * Receives a request failure together with its body and the callback that was waiting for the
 * result.
 */
package unnamed;

public interface RequestErrorHandler {
    void onError(Throwable throwable, String body, ResponseCallback<?> responseCallback);
}
