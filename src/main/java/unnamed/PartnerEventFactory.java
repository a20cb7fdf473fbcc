package unnamed;

/** Marks where partner-activation token events are made; the events themselves are OfferEvents. */
public final class PartnerEventFactory {
    public PartnerEventFactory() {
    }
}
