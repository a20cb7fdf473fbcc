/*
 * Reports user actions on a banner. notifyBannerEvent flushes the store, starts BannerEventService
 * with the event attached, then sends a matching action event through the EventSender. The
 * presenter sets and clears bannerView, so it is null whenever no banner view is attached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerEvent;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerEventService;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView;

/**
 * Holds the banner view and reports the user events on the banner.
 */
final class BannerController {

    final EventLauncher eventLauncher;
    final BannerStore store;
    final BannerContext bannerContext;
    final EventSender eventSender;

    /**
     * Set by PlaceboBannerPresenter.attach and reset to null in onDestroyView; refreshBanner shows
     * a banner only while this is non-null.
     */
    BannerView bannerView;

    BannerController(BannerContext bannerContext, EventLauncher eventLauncher, BannerStore store, EventSender eventSender) {
        this.bannerContext = bannerContext;
        this.eventLauncher = eventLauncher;
        this.store = store;
        this.eventSender = eventSender;
    }

    void notifyBannerEvent(String configurationId, BannerEvent.Type type) {
        store.flush();
        EventLauncher eventLauncher = this.eventLauncher;
        Logger.debug("notify %s, %s", type, configurationId);
        BannerEvent event = BannerEvent.create(type.mId, configurationId);
        Context context = eventLauncher.context;
        Logger.debug("createSendEventIntent %s", event);
        Intent intent = new Intent(context, BannerEventService.class);
        intent.putExtra("placebo_event", event);
        // The service is started before the type is checked, so an unsupported type still delivers
        // its event to BannerEventService before the exception below is thrown.
        eventLauncher.context.startService(intent);
        String action;
        switch (type) {
            case CTA_CLICK:
                action = "cta-click";
                break;
            case CLOSE:
                action = "banner-close";
                break;
            default:
                throw new UnsupportedOperationException(String.format("Unknown banner event type %s", type));
        }
        eventSender.send(new BannerActionEvent(configurationId, action));
    }
}
