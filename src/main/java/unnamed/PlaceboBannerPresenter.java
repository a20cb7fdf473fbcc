/*
 * Decides whether and when the banner is shown. onStart binds to PlaceboBannerService and streams
 * its configuration into the configuration field, and onSessionStateChanged copies account data
 * into the shared BannerSessionState. Both paths end in refreshBanner, which shows the banner only
 * when a configuration and an eligible session are both present. The controller holds the view
 * made in attach.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.bundling.placebo.BannerConfiguration;
import com.spotify.mobile.android.spotlets.bundling.placebo.BundlingPlaceboBannerFlag;
import com.spotify.mobile.android.spotlets.bundling.placebo.PlaceboBannerService;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerItem;
import com.spotify.mobile.android.spotlets.tinkerbell.banner.BannerView;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.checkout.PremiumSignupActivity;
import rx.Subscription;
import rx.Scheduler;

/**
 * {@link BannerPresenter} implementation working with {@link PlaceboBannerService} and the {@link BannerSessionState}.
 */
final class PlaceboBannerPresenter implements BannerPresenter {

    private final Context context;
    private final Scheduler scheduler;

    private final BannerController controller;
    private final BannerSessionState sessionState;

    /**
     * Written by ConfigurationAction after observeOn(scheduler) and cleared by refreshBanner when
     * it is taken, so each configuration is used at most once.
     */
    BannerConfiguration configuration;

    private Subscription subscription;

    PlaceboBannerPresenter(Context context, Scheduler scheduler, BannerController controller, BannerSessionState sessionState) {
        this.context = context;
        this.scheduler = scheduler;
        this.controller = controller;
        this.sessionState = sessionState;
    }

    @Override
    public void onDestroyView() {
        controller.bannerView = null;
    }

    @Override
    public void attach(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        BannerController controller = this.controller;
        Logger.debug("addView %s, %s, %s", parent, 1, layoutParams);
        // Only the first attach creates the view. It is inserted at child index 1, so the parent
        // must already have at least one child or addView throws IndexOutOfBoundsException. Later
        // calls only log a warning.
        if (controller.bannerView == null) {
            controller.bannerView = new BannerView(parent.getContext());
            parent.addView(controller.bannerView, 1, layoutParams);
            return;
        }
        Logger.warn("addBannerView was called twice !");
    }

    @Override
    public void onSessionStateChanged(SessionState sessionState) {
        Logger.debug("onSessionState %s", sessionState.getProductType());
        BannerSessionState bannerSessionState = this.sessionState;
        Logger.debug("onSessionState %s", sessionState.getProductType());
        // Only the product type and account state are kept. refreshBanner then re-checks
        // eligibility, so a session change can show a configuration that arrived earlier.
        bannerSessionState.productType = sessionState.getProductType();
        bannerSessionState.accountState = sessionState.getAccountState();
        refreshBanner();
    }

    @Override
    public void onStart() {
        Logger.debug("onStart");
        Intent intent = new Intent(context, PlaceboBannerService.class);
        // The binder is mapped to the service, or to null for other binders, then transformed and
        // flat-mapped to the configuration stream. Results reach ConfigurationAction on the
        // injected scheduler, and errors are logged with the "Error " prefix.
        subscription = ServiceBinderObservable.bindService(intent, getClass().getSimpleName())
                                              .map(new BinderToServiceFunction())
                                              .compose(new ComposeTransformer())
                                              .flatMap(new ServiceToConfigurationFunction())
                                              .observeOn(scheduler)
                                              .subscribe(new ConfigurationAction(this), ErrorMessages.errorLogAction("Error "));
    }

    @Override
    public void onStop() {
        Logger.debug("onStop");
        SubscriptionUtils.unsubscribeQuietly(subscription);
    }

    void refreshBanner() {
        BannerConfiguration configuration = this.configuration;
        BannerSessionState sessionState = this.sessionState;
        boolean isPremiumEnabled;
        // The premium banner needs the PREMIUM_BANNER flag, a non-trial account (a missing account
        // state counts as non-trial) and a premium product type. Example: flag on, accountState
        // null and product "Premium" give true through the case-insensitive match alone.
        if (sessionState.isFlagEnabled(BundlingPlaceboBannerFlag.PREMIUM_BANNER)
                && (sessionState.accountState == null || !sessionState.accountState.isTrial())) {
            boolean isPremium = "premium".equalsIgnoreCase(sessionState.productType);
            boolean isPremiumType = ProductTypes.isPremiumType(sessionState.productType);
            isPremiumEnabled = isPremium || isPremiumType;
        } else {
            isPremiumEnabled = false;
        }
        Logger.debug("isPremiumEnabled %s", isPremiumEnabled);
        boolean isBannerEnabled = isPremiumEnabled;
        if (!isPremiumEnabled) {
            boolean isFreeEnabled = false;
            if (sessionState.isFlagEnabled(BundlingPlaceboBannerFlag.FREE_BANNER)) {
                boolean isPremiumType = ProductTypes.isPremiumType(sessionState.productType);
                // The free banner is the fallback. With FREE_BANNER on, a trial account qualifies
                // even with a premium product type. Example: a trial account with both flags on
                // fails the premium check and passes here.
                boolean isTrial = sessionState.accountState != null && sessionState.accountState.isTrial();
                isFreeEnabled = !isPremiumType || isTrial;
            }
            Logger.debug("isFreeBannerEnabled %s", isFreeEnabled);
            isBannerEnabled = isFreeEnabled;
        }
        Logger.debug("refreshBanner %s, %s", configuration, isBannerEnabled);
        if (configuration != null && isBannerEnabled) {
            // The configuration is taken before the view check, so with no view attached it is
            // dropped, and nothing shows until a new one arrives.
            this.configuration = null;
            BannerController controller = this.controller;
            Logger.debug("show %s", configuration);
            BannerView bannerView = controller.bannerView;
            if (bannerView != null) {
                BannerContext bannerContext = controller.bannerContext;
                Logger.debug("getBannerItem %s", configuration);
                BannerItem bannerItem = null;
                // An empty configuration yields no item, and the banner is hidden at once with
                // zero delay.
                if (!configuration.isEmpty()) {
                    String url = configuration.configurationUrl();
                    PremiumSignupIntentBuilder builder = PremiumSignupActivity.intentBuilder();
                    builder.subView = ViewUris.SubView.PLACEBO_BANNER;
                    builder.label = "";
                    builder.uri = Uri.parse(url);
                    builder.enabled = false;
                    // The call-to-action intent opens the premium signup screen at the
                    // configuration URL and is built with the banner context's Context.
                    Intent intent = builder.build(bannerContext.context);
                    bannerItem = new BannerItem(2131951660, configuration.title(), configuration.description(),
                            configuration.ctaButtonText(), intent, configuration.backgroundColor());
                }
                if (bannerItem == null) {
                    bannerView.hide(0L);
                    return;
                }
                bannerView.listener = new PlaceboBannerClickListener(controller, configuration.configurationId());
                bannerView.show(bannerItem);
                // The shown event is sent only after show(), and only when a view existed and an
                // item was built.
                controller.eventSender.send(new BannerShownEvent(configuration.configurationId(), "shown"));
            }
        }
    }
}
