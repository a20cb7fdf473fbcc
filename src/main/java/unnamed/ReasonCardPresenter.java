/*
 * Presenter that builds a fixed overlay creative from string resources, choosing one of three
 * layouts by reason, and passes clicks to a tracker, an action handler and a data-store service.
 * DISMISS_ONLY gets a single DISMISS button. IN_APP_PURCHASE gets an IAP button, a secondary
 * button, and logo, price and legal text. Every other reason gets the standard copy, with an IAP
 * or TRIAL main button chosen by useFallback. All three layouts use the placeholder image and the
 * same close title. The creative is fixed after construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public final class ReasonCardPresenter implements CardPresenter {
    private final CreativeViewModel creative;
    private final Reason reason;
    private final DataStoreHolder dataStoreHolder;
    private final UpsellActionHandler actionHandler;
    private final UpsellTracker tracker;

    public ReasonCardPresenter(Context context, Reason reason, UpsellTracker tracker, UpsellActionHandler actionHandler, DataStoreHolder dataStoreHolder, boolean useFallback) {
        this.reason = reason;
        // Because the constant comes first in each equals call, a null reason falls through to the
        // standard branch instead of throwing.
        if (Reason.DISMISS_ONLY.equals(reason)) {
            Resources r = context.getResources();
            String heading = r.getString(R.string.premium_lock_article_payment_overlay_title);
            String subtitle = r.getString(R.string.premium_lock_article_payment_overlay_button_title);
            String body = r.getString(R.string.premium_lock_article_payment_overlay_body);
            String buttonTitle = r.getString(R.string.premium_lock_article_payment_overlay_primary_button_title);
            // The image URI is built by ResourceUris from the placeholder drawable id and stored
            // as a string.
            String imagePath = ResourceUris.create(context, R.drawable.placeholder_player).toString();
            String closeTitle = r.getString(R.string.premium_lock_article_payment_overlay_close_button_title);
            ActionButton button = ActionButton.create("DISMISS", buttonTitle, null, null);
            // This branch sets no secondary button, logo, price or legal text, so those keep their
            // builderWithDefaults values.
            this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").heading(heading).subtitle(subtitle).body(body).actionButton(button).closeTitle(closeTitle).imageUri(imagePath).build();
        } else if (Reason.IN_APP_PURCHASE.equals(reason)) {
            Resources r = context.getResources();
            String heading = r.getString(R.string.premium_lock_album_t_c_heading);
            String subtitle = r.getString(R.string.is_video_t_c_subheading);
            String body = r.getString(R.string.premium_lock_album_t_c_subheading);
            String buttonTitle = r.getString(R.string.premium_lock_album_t_c_primary_button_title);
            String secondaryButtonTitle = r.getString(R.string.premium_lock_album_t_c_secondary_button_title);
            String iapIconLogo = r.getString(R.string.iap_icon_logo);
            String priceText = r.getString(R.string.iap_icon_price);
            String legalText = r.getString(R.string.iap_icon_legal);
            String imagePath = ResourceUris.create(context, R.drawable.placeholder_player).toString();
            String closeTitle = r.getString(R.string.premium_lock_article_payment_overlay_close_button_title);
            // This branch always uses IAP as the main button id; useFallback has no effect here.
            ActionButton button = ActionButton.create("IAP", buttonTitle, null, null);
            this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").heading(heading).subtitle(subtitle).body(body).actionButton(button).secondaryButtonTitle(secondaryButtonTitle).imageUri(imagePath).closeTitle(closeTitle).iapLogo(iapIconLogo).priceText(priceText).legalText(legalText).build();
        } else {
            String mainButtonTitle;
            // Example: useFallback true gives TRIAL and false gives IAP.
            String mainButtonId = useFallback ? "TRIAL" : "IAP";
            // The IAP-only texts start as null and stay null for TRIAL, so in that case the
            // builder is given null logo, price and legal text.
            String iapIconLogo = null;
            String priceText = null;
            String legalText = null;
            // For IAP, the purchase button title is loaded together with the logo, price and legal
            // strings. For TRIAL, only the trial button title is loaded.
            if ("IAP".equals(mainButtonId)) {
                mainButtonTitle = context.getString(R.string.premium_in_app_purchase_main_button_title);
                iapIconLogo = context.getString(R.string.iap_icon_logo);
                priceText = context.getString(R.string.iap_icon_price);
                legalText = context.getString(R.string.iap_icon_legal);
            } else {
                mainButtonTitle = context.getString(R.string.premium_lock_trial_main_button_title);
            }
            String heading = context.getString(R.string.premium_lock_standard_heading);
            String subtitle = context.getString(R.string.premium_lock_standard_subtitle);
            String body = context.getString(R.string.premium_lock_standard_body);
            // In this branch the secondary button title is always the mini purchase title, whether
            // the main button is IAP or TRIAL.
            String buttonTitle = context.getString(R.string.premium_in_app_purchase_mini_button_title);
            String imagePath = ResourceUris.create(context, R.drawable.placeholder_player).toString();
            String closeTitle = context.getString(R.string.premium_lock_article_payment_overlay_close_button_title);
            ActionButton button = ActionButton.create(mainButtonId, mainButtonTitle, null, null);
            this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").heading(heading).subtitle(subtitle).body(body).actionButton(button).secondaryButtonTitle(buttonTitle).imageUri(imagePath).closeTitle(closeTitle).iapLogo(iapIconLogo).priceText(priceText).legalText(legalText).build();
        }
        this.actionHandler = actionHandler;
        this.tracker = tracker;
        this.dataStoreHolder = dataStoreHolder;
    }

    @Override
    public final void onPrimaryClick() {
        // First the slate is tracked, then the data-store control service is started with the
        // store that dataStoreHolder holds at the moment of the click.
        this.tracker.trackSlate(this.reason, this.creative);
        DynamicUpsellDataStoreControlService.start(this.dataStoreHolder.dataStore);
    }

    @Override
    public final void onSecondaryClick() {
        // The handler acts on the creative before the hit is recorded.
        this.actionHandler.handle(this.creative);
        this.tracker.trackHit(this.reason, this.creative);
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creative;
    }
}
