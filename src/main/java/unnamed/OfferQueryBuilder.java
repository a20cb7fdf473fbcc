/*
 * Turns an offer into the artist-page URL. When the user is trial eligible or the offer key is
 * "7-day-trial", and the upsell flag is on, it appends upsell group and product parameters.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.functions.Func1;

final class OfferQueryBuilder implements Func1<Offer, String>
{
    private OfferSearchQueryMapper parent;
    
    OfferQueryBuilder(final OfferSearchQueryMapper parent) {
        this.parent = parent;
    }
    
    @Override
    public final String call(final Offer offer) {
        // Example: a user who is not eligible and has any other offer key gets the base URL
        // unchanged.
        if (!this.parent.fragment.trialEligibility.isEligible() && !"7-day-trial".equals(offer.adTargetingKey())) {
            return this.parent.url;
        }
        final Flags flags = this.parent.fragment.flags;
        final String url = this.parent.url;
        if (!PlaybackFlags.isUpsellWithout7DT(flags)) {
            return url;
        }
        // Example: group g and offer key k give the base URL followed by
        // "&upsellgroup=g&upsellproduct=k". Each part is skipped when its value is null.
        final StringBuilder builder = new StringBuilder(url);
        final String upsellGroup = PlaybackFlags.getFlagValue(PlaybackFlags.allFlags, flags);
        if (upsellGroup != null) {
            builder.append(String.format("&upsellgroup=%s", upsellGroup));
        }
        if (offer != null && offer.adTargetingKey() != null) {
            builder.append(String.format("&upsellproduct=%s", offer.adTargetingKey()));
        }
        return builder.toString();
    }
}
