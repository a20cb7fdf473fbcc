/*
 * Carries a view URI and an interaction logger as one value for the factories whose create() takes
 * a LoggerParams.
 */
package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;

public final class LoggerParams {
    final InteractionLogger2 eventLogger;
    final ViewUri viewUri;

    /**
     * Takes the view URI first, the reverse of the field order.
     */
    public LoggerParams(ViewUri viewUri, InteractionLogger2 eventLogger) {
        this.viewUri = viewUri;
        this.eventLogger = eventLogger;
    }
}
