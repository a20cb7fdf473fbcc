package unnamed;

/** Logged when a bundling banner configuration is shown. */
public final class BannerShownEvent extends Event2 {
    public BannerShownEvent(String configurationId, String action) {
        super("bundling_banner");
        putParameter("configuration_id", configurationId);
        putParameter("action", action);
    }
}
