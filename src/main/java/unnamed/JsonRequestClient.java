/*
 * Contract for a client that requests resources with parameters and reports results through JSON
 * or string callbacks. The client also sets headers, takes an error handler and cancels requests.
 */
package unnamed;

import java.util.Map;

public interface JsonRequestClient {
    void requestJson(String resource, Map<String, String> requestParams, JsonObjectCallback callback);

    void requestString(String resource, Map<String, String> requestParams, StringCallback callback);

    void postString(String resource, Map<String, String> formParams, StringCallback callback);

    void setHeader(String key, String value);

    void setErrorHandler(RequestErrorHandler requestErrorHandler);

    void cancelAll();

    void cancelRequests(String string);

    boolean hasRequest(int i);
}
