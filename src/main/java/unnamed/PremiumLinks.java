package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.upsell.NftPremiumActivationService;
import com.spotify.mobile.android.ui.activity.upsell.TrialActivationService;
import com.spotify.mobile.android.ui.activity.upsell.UpsellService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.endcard.AutoTrialEndCardActivity;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity;
import com.spotify.music.spotlets.update.UpdateNagActivity;

/**
 * The premium links of the link registry that start a service or an activity of their own instead
 * of a screen in the main activity: the trial and premium activation links start the services
 * that follow the activation (the session decides; nothing here grants anything), the partner
 * offer links open the partner offer check or the offer page, the update link the update nag, the
 * end-of-trial interstitial link the auto trial's end card, and the upsell links of a restriction
 * the upsell service (the upsell for it).
 */
public final class PremiumLinks {
    private PremiumLinks() {
    }

    /** Opens the link if it is one of these; false leaves it to the screens. */
    public static boolean open(Context context, LinkUri link) {
        if (link == null || link.linkType == null) {
            return false;
        }
        switch (link.linkType) {
            case ACTIVATE_PREMIUM_TRIAL:
                context.startService(TrialActivationService.createIntent(context));
                return true;
            case PREMIUM_ACTIVATION_CARD:
                context.startService(NftPremiumActivationService.createIntent(context));
                return true;
            case PARTNER_ACTIVATION_CHECK_OFFER:
                context.startActivity(PartnerActivationUpsellActivity.createIntent(context, PartnerFragments.listFragmentName));
                return true;
            case PARTNER_ACTIVATION_SEE_OFFER:
                context.startActivity(PartnerActivationUpsellActivity.createIntent(context, PartnerFragments.upsellFragmentName));
                return true;
            case UPDATE:
                context.startActivity(new android.content.Intent(context, UpdateNagActivity.class));
                return true;
            case UPSELL_INTERSTITIAL_END_OF_TRIAL:
                // The end-of-trial interstitial: the auto trial's end card.
                context.startActivity(AutoTrialEndCardActivity.createIntent(context));
                return true;
            case UPSELL:
            case UPSELL_CAPPING_REACHED:
            case UPSELL_CONTENT_UNAVAILABLE:
            case UPSELL_EXTREME_QUALITY:
            case UPSELL_NO_OFFLINE:
            case UPSELL_NO_QUEUE:
            case UPSELL_NO_STREAMING:
            case UPSELL_OUT_OF_SKIPS:
            case UPSELL_PREMIUM_ONLY:
            case UPSELL_STUCK_IN_SHUFFLE:
                context.startService(UpsellService.createIntent(context, link.getUri()));
                return true;
            default:
                return false;
        }
    }
}
