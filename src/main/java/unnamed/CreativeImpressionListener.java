/*
 * Logs creative impressions and clicks as simple events named upsell_impression and upsell_click,
 * each carrying the creative's id, through the EventLogger3 from the service locator.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/** Logs a creative's impressions and clicks into the app's event log. */
public class CreativeImpressionListener implements ImpressionListener {

    @Override
    public void logImpression(CreativeViewModel creative) {
        // A null creative still logs an event, with a null id.
        ServiceLocator.get(EventLogger3.class).log(new SimpleEvent("upsell_impression", creative == null ? null : creative.getId()));
    }

    @Override
    public void logClick(CreativeViewModel creative) {
        ServiceLocator.get(EventLogger3.class).log(new SimpleEvent("upsell_click", creative == null ? null : creative.getId()));
    }
}
