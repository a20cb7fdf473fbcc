package unnamed;

import android.widget.ImageView;

import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.ads.model.Ad;

import rx.Observable;

/**
 * Presents the ads of a full-screen slot while the slot's flag is on: makes the ad's view
 * and logs that it was viewed.
 */
public class AdSlotPresenter {
    private final AdViewFactory viewFactory;
    private final Observable<?> rollout;
    private final AdEventLogger logger;

    /** rollout: the slot's flag, a RolloutFlag or a Boolean stream. */
    public AdSlotPresenter(AdViewFactory viewFactory, Observable<?> rollout, AdEventLogger logger) {
        this.viewFactory = viewFactory;
        this.rollout = rollout;
        this.logger = logger;
    }

    /** Whether the slot's ads are shown (the flag's latest value is ENABLED, or true). */
    public Observable<Boolean> enabled() {
        return rollout.map(new rx.functions.Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object value) {
                return value == RolloutFlag.ENABLED || Boolean.TRUE.equals(value);
            }
        });
    }

    public ImageView present(Ad ad, String where) {
        ImageView view = viewFactory.createImageView(ad);
        logger.logAdEvent(ad, "viewed", where);
        return view;
    }
}
