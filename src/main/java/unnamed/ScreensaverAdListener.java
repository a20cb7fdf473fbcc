package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

/**
 * Callback through which a screensaver ad that is ready to show is handed on.
 */
public interface ScreensaverAdListener {

    /**
     * Called with an ad that is ready to be displayed.
     *
     * @param ad the ad to display
     */
    void onAdReady(Ad ad);
}
