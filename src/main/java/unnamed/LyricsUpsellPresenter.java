package unnamed;
import rx.Subscription;

/**
 * Builds the upsell view model and records whether the upsell was shown.
 */
public final class LyricsUpsellPresenter {
    public final UpsellModel model;
    public final IoMainSchedulers flagsProvider;
    final PremiumChecker premiumChecker;
    public boolean isShown;
    public Subscription upsellSubscription;

    public LyricsUpsellPresenter(UpsellModel upsellModel, IoMainSchedulers flagsProvider, PremiumChecker premiumChecker) {
        model = upsellModel;
        this.flagsProvider = flagsProvider;
        this.premiumChecker = premiumChecker;
    }

    /**
     * Shows the upsell through listener once the offer is known (the trial texts for a 7-day
     * trial offer); if the offer cannot be read, the regular texts are shown.
     */
    public void showUpsell(UpsellListener listener) {
        if (upsellSubscription != null) {
            upsellSubscription.unsubscribe();
        }
        upsellSubscription = model.offerObservable.take(1).map(new LyricsUpsellPresenter$3(this))
                .observeOn(flagsProvider.getMainScheduler())
                .subscribe(new LyricsUpsellPresenter$1(this, listener), new LyricsUpsellPresenter$2(this, listener));
    }

    // The third value is a view visibility: always visible (0) for a trial offer, else only when the checker allows it.
    UpsellViewModel createUpsellViewModel(boolean isTrial) {
        // Trial offers get the start-trial texts; every other case gets the try texts.
        int buttonText = isTrial ? R.string.player_lyrics_upsellview_button_start_trial : R.string.player_bottombar_lyrics_upsellview_button_try;
        int descriptionText = isTrial ? R.string.player_lyrics_upsellview_description_start_trial : R.string.player_bottombar_lyrics_upsellview_description_try;
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = premiumChecker.isEligible() ? 0 : 8;
        if (isTrial) {
            visibility = 0;
        }
        return new UpsellViewModel(buttonText, descriptionText, visibility);
    }
}
