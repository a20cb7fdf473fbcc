package unnamed;

import com.fasterxml.jackson.databind.JsonNode;

/** One message of the speech service in answer to a request (named by its id). */
public final class AsrResult {
    public final String requestId;
    public final JsonNode body;

    public AsrResult(String requestId, JsonNode body) {
        this.requestId = requestId;
        this.body = body;
    }
}
