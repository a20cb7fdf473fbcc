package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Status code and headers that came with a response.
 */
public final class ResponseData {
    public final int status;
    public final Map<String, String> headers;

    public ResponseData(int status, Map<String, String> headers) {
        this.status = status;
        this.headers = headers != null ? headers : Collections.<String, String>emptyMap();
    }
}
