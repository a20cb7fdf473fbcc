package unnamed;

/**
 * Where a page's sponsorship comes from: the app's sponsorship source, its configuration, the
 * sponsorship events and the tracker of sponsored impressions.
 */
public final class SponsoredSource {
    final Object source;
    final Object config;
    final Object events;
    final Object tracker;

    SponsoredSource(Object source, Object config, Object events, Object tracker) {
        this.source = source;
        this.config = config;
        this.events = events;
        this.tracker = tracker;
    }
}
