/*
 * Turns each opened item into an operation event of kind "hit" and action "navigate", sent through
 * an EventLogger built over the given log.
 */
package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/** Logs the items opened from a list of results as hits, with the list's page and feature. */
public final class SearchItemLogger implements ItemLogger {
    private final EventLogger eventLogger;
    private final FeatureIdentifier featureIdentifier;
    private final FeatureContext featureContext;

    public SearchItemLogger(EventLogger4 eventLog, FeatureIdentifier featureIdentifier, FeatureContext featureContext) {
        this.eventLogger = new EventLogger(eventLog);
        this.featureIdentifier = featureIdentifier;
        this.featureContext = featureContext;
    }

    @Override
    public void logItemOpened(String uri, int position) {
        // Without a feature context or its view URI the page goes out as an empty string, and a
        // missing feature identifier sends a null feature name.
        String page = featureContext != null && featureContext.getViewUri() != null ? featureContext.getViewUri().toString() : "";
        eventLogger.sendOpEvent(uri, "hit", "navigate", page, featureIdentifier == null ? null : featureIdentifier.getName(), position);
    }
}
