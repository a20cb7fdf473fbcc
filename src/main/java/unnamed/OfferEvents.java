package unnamed;

public final class OfferEvents extends Event2
{
    public OfferEvents()
    {
        super("partner_activation");
    }

    /**
     * A failed partner token fetch: the partner, the HTTP status (empty when there was none), the
     * response body, a description, the message, and whether an activation step started it.
     */
    public OfferEvents(String partner, String httpStatus, String body, String description, String message, boolean fromStep)
    {
        super("partner_activation_token_error");
        putParameter("partner", partner);
        putParameter("http_status", httpStatus);
        putParameter("body", body);
        putParameter("description", description);
        putParameter("message", message);
        putParameter("from_step", fromStep);
    }

    /**
     * The given string is wrapped unchanged in an offer or error event.
     */
    public static OfferEvent createOfferEvent(String offer) {
        return new OfferEvent(offer);
    }

    public static ErrorEvent createErrorEvent(String error) {
        return new ErrorEvent(error);
    }
}
