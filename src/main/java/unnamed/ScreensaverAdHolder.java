/*
 * Builds the screensaver ad presenter and an ad interaction handler from the host activity's
 * fragment manager, resources and views. Each ad delivered to its listener becomes the presenter's
 * pending ad and is shown at once in the activity's fullscreen ads container. The constructor
 * fails if the activity, back-press host, logger, rollout observable or that container view is
 * missing.
 */
package unnamed;

import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.ads.flags.RolloutFlag;
import com.spotify.mobile.android.spotlets.ads.model.Ad;
import rx.Observable;

/**
 * Builds the presenters for the screensaver ad and shows the ads handed to its listener.
 * @see ScreensaverAdPresenter
 */
public final class ScreensaverAdHolder implements ScreensaverAdHost {
    public final ScreensaverAdPresenter screensaverAd;
    public final FrameLayout adContainer;
    public final AdInteractionHandler adTracker;
    /**
     * Not final and read on each show, so replacing it changes the flags passed to later ads.
     */
    public Flags flags;

    /**
     * Each ad delivered here is forwarded to onAdReceived, which shows it at once.
     */
    public final ScreensaverAdListener adListener = new ScreensaverAdListener() {
        @Override
        public void onAdReady(Ad ad) {
            ScreensaverAdHolder.this.onAdReceived(ad);
        }
    };

    public ScreensaverAdHolder (HostActivity activity, BackPressHost backPressRegistry, Flags flags, Observable<RolloutFlag> rolloutFlagObservable, EventLogger3 eventLogger) {
        this.flags = flags;
        this.screensaverAd = new ScreensaverAdPresenter(Checks.checkNotNull(activity).getSupportFragmentManager(), activity.getResources(), Checks.checkNotNull(backPressRegistry), Checks.checkNotNull(eventLogger));
        // The fullscreen container must already be in the activity's view hierarchy, or
        // checkNotNull fails here.
        this.adContainer = (FrameLayout) Checks.checkNotNull(activity.findViewById(R.id.ads_fullscreen_fragment_container));
        // A single logger instance is passed to the slot presenter, the dispatcher and the
        // handler, where it fills two parameters.
        AdEventLogger adEventLogger = new AdEventLogger(activity);
        AdSlotPresenter adPresenter = new AdSlotPresenter(new AdViewFactory(activity), Checks.checkNotNull(rolloutFlagObservable), adEventLogger);
        AdActionDispatcher actionDispatcher = new AdActionDispatcher(activity, adEventLogger);
        this.adTracker = new AdInteractionHandler(actionDispatcher, adPresenter, adEventLogger, adEventLogger);
    }

    @Override
    public ScreensaverAdPresenter getScreensaverAd() { return screensaverAd; }

    /**
     * Sets the presenter's pending ad before show, because show returns early when no ad is
     * pending and clears it once the fragment is added.
     */
    public void onAdReceived(Ad ad) {
        screensaverAd.ad = ad;
        screensaverAd.show(adContainer, flags);
    }
}
