package unnamed;

/** How ad impressions are measured: the measurement partner's client id and whether it is on. */
public final class AdTrackingConfig {
    public final String clientId;
    public final boolean enabled;

    public AdTrackingConfig() {
        this("", false);
    }

    public AdTrackingConfig(String clientId, boolean enabled) {
        this.clientId = clientId;
        this.enabled = enabled;
    }
}
