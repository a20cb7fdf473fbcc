package unnamed;

/** Logged when the user taps a bundling banner's call to action or closes it. */
public final class BannerActionEvent extends Event2 {
    public BannerActionEvent(String configurationId, String action) {
        super("bundling_banner_action");
        putParameter("configuration_id", configurationId);
        putParameter("action", action);
    }
}
