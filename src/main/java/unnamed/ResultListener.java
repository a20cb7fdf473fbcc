/*
 * Callback contract for a request: either an error status with a map of fields to messages, or a
 * response.
 */
package unnamed;

import java.util.Map;

public interface ResultListener {
    void onErrorResponse(int status, Map<String, String> errors);

    void onResponse(String response, ResponseData data);
}
