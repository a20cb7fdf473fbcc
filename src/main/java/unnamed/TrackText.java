package unnamed;

/**
 * The three text lines shown for a track: title, subtitle (artists) and footer (album).
 */
public final class TrackText {
    public final String title;
    public final String subtitle;
    public final String footer;

    public TrackText(String title, String subtitle, String footer) {
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
