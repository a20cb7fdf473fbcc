/*
 * Each log call builds one CreativeEvent from an event name, the creative, an optional option id
 * and the package name read from the context, then hands it to this instance's EventLogger3.
 * Impressions and option clicks differ only in the name and in whether an option is set.
 */
package unnamed;

import android.content.Context;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * Logs the impressions of upsell creatives and the options picked in them into the app's event
 * log, tagged with the app's package.
 */
public final class UrlLoggerImpl implements UrlLogger {
    private final Context context;
    /**
     * Created per instance rather than passed in, so every UrlLoggerImpl logs through its own
     * EventLogger3.
     */
    private final EventLogger3 eventLogger = new EventLogger3();

    public UrlLoggerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void logImpression(CreativeViewModel creative) {
        eventLogger.log(new CreativeEvent("creative_impression", creative, null, context.getPackageName()));
    }

    @Override
    public void logOptionClick(CreativeViewModel creative, String optionId) {
        eventLogger.log(new CreativeEvent("creative_option_click", creative, optionId, context.getPackageName()));
    }

    static final class CreativeEvent extends Event2 {
        CreativeEvent(String name, Object creative, String optionId, String packageName) {
            super(name);
            putParameter("creative", creative);
            // Impressions pass a null option id, so their events carry no "option" parameter at
            // all.
            if (optionId != null) {
                putParameter("option", optionId);
            }
            putParameter("package", packageName);
            // Read when the event is built, so the timestamp is the moment logImpression or
            // logOptionClick was called.
            putParameter("timestamp", Clock.now());
        }
    }
}
