/*
 * Handles upsell dialog actions for one reason and creative, logging each through EventLogger3
 * with the reason's view URI and the current Clock time. A primary click sets the injected
 * dismissed flag and logs an impression event. A secondary click hands the creative to the action
 * handler and logs an interaction with action f. IAP, trial and CTA clicks log an interaction with
 * action e, and learn-more does nothing.
 */
package unnamed;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionAction;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger.InteractionType;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger;

public final class NftUpsellPresenter implements UpsellActions {
    private final Reason reason;
    private final CreativeViewModel creativeViewModel;
    private final UpsellActionHandler dialogNavigator;
    private final EventLogger3 eventLogger;
    /**
     * Preference key written true on a primary click, so the caller decides which stored flag
     * marks this upsell as dismissed.
     */
    private final CacheKey<Object, Boolean> dismissedFlag;
    private final NftPreferences nftPreferences;

    public NftUpsellPresenter(Reason reason, CreativeViewModel creative, UpsellActionHandler dialogNavigator,
        EventLogger3 eventLogger, CacheKey<Object, Boolean> dismissedFlag, NftPreferences nftPreferences) {

        this.reason = Preconditions2.checkNotNull(reason);
        creativeViewModel = Preconditions2.checkNotNull(creative);
        this.eventLogger = Preconditions2.checkNotNull(eventLogger);
        this.dialogNavigator = Preconditions2.checkNotNull(dialogNavigator);
        this.dismissedFlag = Preconditions2.checkNotNull(dismissedFlag);
        // Unlike the other arguments this is not null-checked, so a null value fails only when
        // onPrimaryClick runs.
        this.nftPreferences = nftPreferences;
    }

    /**
     * Shared by the IAP, trial and CTA callbacks: an InteractionEvent with type a and action e on
     * the reason's view URI.
     */
    private void logPageView() {
        this.eventLogger.log(
            new InteractionEvent(null, null, this.reason.mViewUri.toString(), null, -1, null,
                PorcelainMetricsLogger.InteractionType.a.toString(),
                PorcelainMetricsLogger.InteractionAction.e.toString(),
                Clock.INSTANCE.now()));
    }

    @Override
    public final void onPrimaryClick() {
        NftPreferences dismissFlag = this.nftPreferences;
        dismissFlag.setFlag(this.dismissedFlag, true);
        this.eventLogger.log(
            new ImpressionEvent(null, null,
                this.reason.mViewUri.toString(), null, -1, null,
                null, null, Clock.INSTANCE.now()));
    }

    @Override
    public final void onIapClicked() {
        logPageView();
    }

    @Override
    public final void onTrialClicked() {
        logPageView();
    }

    @Override
    public final void onCtaClicked() {
        logPageView();
    }

    @Override
    public final void onLearnMore() {
    }

    @Override
    public final void onSecondaryClick() {
        // The creative is handed off before the event is logged, so a failing handler means no log
        // entry.
        this.dialogNavigator.handleUpsell(this.creativeViewModel);
        this.eventLogger.log(
            new InteractionEvent(null, null, this.reason.mViewUri.toString(), null, -1, null,
                PorcelainMetricsLogger.InteractionType.a.toString(),
                PorcelainMetricsLogger.InteractionAction.f.toString(),
                Clock.INSTANCE.now()));
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creativeViewModel;
    }

    @Override
    public final Reason getReason() {
        return this.reason;
    }
}
