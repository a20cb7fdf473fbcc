/*
 * Turns a user's click on a banner, and their closing of it, into banner events. Each callback
 * writes a debug log line, then reports an event of the matching type to the controller, tagged
 * with the configuration id given at construction.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerEvent;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerItem;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerItemListener;

/**
 * {@link BannerItemListener} reacting to the user events on the banner.
 */
final class PlaceboBannerClickListener implements BannerItemListener {

    /**
     * Sent unchanged with both event types and logged with each callback.
     */
    private final String configurationId;

    private BannerController controller;

    PlaceboBannerClickListener(BannerController controller, String configurationId) {
        this.controller = controller;
        this.configurationId = configurationId;
    }

    @Override
    public void onBannerClicked(BannerItem item) {
        Logger.debug("onBannerClicked %s", configurationId);
        controller.notifyBannerEvent(configurationId, BannerEvent.Type.CTA_CLICK);
    }

    @Override
    public void onBannerClosed(BannerItem bannerItem) {
        Logger.debug("onBannerClosed %s", configurationId);
        controller.notifyBannerEvent(configurationId, BannerEvent.Type.CLOSE);
    }
}
