package unnamed;

import android.content.Context;
import android.net.Uri;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

/** Carries out a tap on an ad: logs the click and opens where the ad leads. */
public class AdActionDispatcher {
    private final Context context;
    private final AdEventLogger logger;

    public AdActionDispatcher(Context context, AdEventLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    /** False when the ad leads nowhere. */
    public boolean dispatchClick(Ad ad, String where) {
        if (!ad.hasAction()) {
            return false;
        }
        logger.logAdEvent(ad, "clicked", where);
        AdsRegistry.launch(context, Uri.parse(ad.clickUrl()));
        return true;
    }
}
