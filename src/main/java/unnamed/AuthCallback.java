/*
 * Reports an authorization outcome: success, or a message with an error URI string.
 */
package unnamed;

public interface AuthCallback {
    void onSuccess();
    void onError(String message, String errorUri);
}
