package unnamed;

import com.spotify.music.libs.viewuri.ViewUris;

/**
 * Sends interaction events, always tagged with the interaction view URI.
 */
public class InteractionLogger {
    /** Logs to an event logger that keeps the events to itself (for pages that log nothing). */
    public static final InteractionLogger NONE = new InteractionLogger(new EventLogger());

    private final EventLogger eventLogger;

    public InteractionLogger(EventLogger eventLogger) {
        this.eventLogger = eventLogger;
    }

    public final void logInteraction(String category, String action, String value) {
        // Category, action and value are passed through unchanged.
        this.eventLogger.log(new InteractionEvent("", ViewUris.INTERACTION_VIEW.toString(), null, category, action, value));
    }

    /** Logs an interaction with a hubs component: the target page, the component's id, the user's intent. */
    public final void logInteraction(String targetUri, HubsComponentModel model, String userIntent) {
        logInteraction(targetUri, model == null || model.id() == null ? "" : model.id(), userIntent);
    }

    /** Logs that the view was set up for the interaction (item type and name) with the given intent. */
    public static void log(android.view.View view, InteractionBuilder interaction,
            com.spotify.instrumentation.InteractionIntent intent) {
        if (view != null && interaction != null) {
            NONE.logInteraction(String.valueOf(interaction.itemType), interaction.itemName, String.valueOf(intent));
        }
    }
}
