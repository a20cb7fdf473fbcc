package unnamed;

/** Logs which partner offer (or "none") a partner-activation screen showed. */
public final class OfferEvent extends Event2 {

    public OfferEvent(String offer) {
        super("partner_activation_offer");
        putParameter("offer", offer);
    }
}
