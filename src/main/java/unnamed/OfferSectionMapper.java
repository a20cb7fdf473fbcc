/*
 * Maps an optional upsell offer to a lyrics section name. It gives section e when an offer is
 * present with ad targeting key "7-day-trial", and section f otherwise, including when no offer is
 * present.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.lyrics.utils.LyricsLogger;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import rx.functions.Func1;

final class OfferSectionMapper implements Func1 {
    OfferSectionMapper() {
        super();
    }

    @Override
    public final Object call(Object input) {
        Optional offer = (Optional) input;
        return (!offer.isPresent()) || (!"7-day-trial".equals(((Offer) offer.get()).adTargetingKey())) ? LyricsLogger.LyricsSection.f.toString() : LyricsLogger.LyricsSection.e.toString();
    }
}
