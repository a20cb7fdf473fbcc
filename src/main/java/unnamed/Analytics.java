/*
 * Builds interaction events for clicks on concert results or discovery items and sends them, like
 * any other event passed to logEvent, through one logger that all instances share.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.SourceType;

/** The concerts pages' logging: impressions and result clicks, with the page's source. */
public class Analytics {
    /**
     * Static, so every Analytics instance and every logEvent call use this one logger.
     */
    private static final EventLogger3 LOG = new EventLogger3();

    /** Where the concerts page was opened from. */
    public String source;

    public static void logEvent(Event2 event) {
        LOG.log(event);
    }

    public void logResultClick(Long position, SourceType sourceType, String concertId) {
        // A null position is logged as -1.
        logClick("result", position == null ? -1L : position.longValue(), sourceType, concertId);
    }

    public void logDiscoveryClick(long position, SourceType sourceType, String concertId) {
        logClick("discovery", position, sourceType, concertId);
    }

    private void logClick(String kind, long position, SourceType sourceType, String concertId) {
        // The source-type name is lower-cased with Locale.US so the value does not depend on the
        // device locale. The action is the kind plus "-click", for example "result-click". A
        // source that was never set is sent as null.
        logEvent(new InteractionEvent(concertId, "concerts-browse", source,
                sourceType == null ? null : sourceType.name().toLowerCase(java.util.Locale.US), position,
                null, kind + "-click", "navigate", System.currentTimeMillis()));
    }
}
