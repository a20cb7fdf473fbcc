/*
 * Failure callback for AdsRegistry.sendTrackingRequest on both the impression and click paths. It
 * logs a "promoted_track_error" AdErrorEvent carrying the configured message, the status code it
 * receives and the tracking URL, with two empty trailing fields.
 */
package unnamed;

import rx.functions.Action1;

public final class TrackingErrorAction implements Action1<Integer> {

    private final EventLogger3 eventLogger;
    private final String errorMessage;
    private final String trackingUrl;

    public TrackingErrorAction(EventLogger3 eventLogger,
                               String errorMessage,
                               String trackingUrl) {
        this.eventLogger = eventLogger;
        this.errorMessage = errorMessage;
        this.trackingUrl = trackingUrl;
    }

    @Override
    public void call(Integer statusCode) {
        AdErrorEvent errorEvent = new AdErrorEvent(
                "promoted_track_error",
                errorMessage,
                statusCode,
                trackingUrl,
                "",
                "");
        eventLogger.log(errorEvent);
    }
}
