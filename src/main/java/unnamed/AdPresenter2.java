/*
 * Holds the ad view, the event logger and a shared subscription set, and keeps the most recent ad
 * received through adListener.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class AdPresenter2
{
    final EventLogger adConfig;
    final AdView view;
    final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Stays absent until adListener receives its first ad.
     */
    Optional<Ad> ad = Optional.absent();

    /**
     * Each emitted ad replaces the stored one, so only the latest ad is kept.
     */
    final Action1<Ad> adListener = new Action1()
    {
        @Override
        public final void call(Object paramAnonymousObject)
        {
            Ad newAd = (Ad) paramAnonymousObject;
            AdPresenter2.this.ad = Optional.of(newAd);
        }
    };

    public AdPresenter2(AdView paramAdView, EventLogger paramEventLogger)
    {
        this.adConfig = paramEventLogger;
        view = paramAdView;
    }
}
