package unnamed;

import android.content.Context;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

import java.util.Collections;

/** Logs what happens to a shown ad (viewed, clicked, closed) as ad events in the app's event log. */
public class AdEventLogger extends EventLogger3 {
    public AdEventLogger(Context context) {
    }

    /** Logs the event for the ad, with where it happened ("screensaver", ...). */
    public void logAdEvent(Ad ad, String event, String where) {
        String lineItem = ad.metadata().get("line_item_id");
        log(new AdEvent(ad.id(), lineItem, event, Collections.singletonList(where)));
    }
}
