package unnamed;

/**
 * An ad error: its kind, the message, the status received, the URL that failed and two optional
 * identifiers (request and line item, empty when unknown).
 */
public class AdErrorEvent extends Event2 {

    public AdErrorEvent(String type, String message, int statusCode, String url, String requestId, String lineItemId) {
        super("ad_error");
        putParameter("type", type);
        putParameter("message", message);
        putParameter("status_code", statusCode);
        putParameter("url", url);
        putParameter("request_id", requestId);
        putParameter("line_item_id", lineItemId);
    }
}
