package unnamed;

/** Which of the overlay's texts the overlay header shows as its title and its subtitle. */
public final class HeaderOverlayConfig {
    private final String titleKey;
    private final String subtitleKey;

    public HeaderOverlayConfig(String titleKey, String subtitleKey) {
        this.titleKey = titleKey;
        this.subtitleKey = subtitleKey;
    }

    public String titleKey() {
        return titleKey;
    }

    public String subtitleKey() {
        return subtitleKey;
    }
}
