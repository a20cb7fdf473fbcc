package unnamed;

public final class OfferEvents
{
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
