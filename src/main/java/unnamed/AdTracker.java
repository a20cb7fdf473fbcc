package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;

import java.util.Map;

import rx.functions.Action1;

/** Tracks what happens to the ads the app shows ("clicked", "viewed", "started", ...). */
public class AdTracker {
    private final AdTrackingFacade facade;

    public AdTracker(AdTrackingFacade facade) {
        this.facade = facade;
    }

    /** Reports the event for the ad; extra values (or null) go along. Failures are only logged. */
    public void track(final String event, final String adId, Map<String, String> extra) {
        if (adId == null) {
            return;
        }
        facade.report(event, adId, extra).subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                if (response.getStatus() / 100 != 2) {
                    Logger.debug("Ads event %s for %s refused: %d", event, adId, response.getStatus());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Ads event %s for %s failed", event, adId);
            }
        });
    }
}
