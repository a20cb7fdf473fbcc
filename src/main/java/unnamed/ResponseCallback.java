/*
 * Generic callback that receives a status code with a typed result, or a failure with the raw
 * body.
 */
package unnamed;

public interface ResponseCallback<T> {
    void onResult(int statusCode, T result);

    void onFailure(Throwable throwable, String body);
}
