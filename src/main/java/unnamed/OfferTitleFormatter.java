package unnamed;

import com.spotify.mobile.android.spotlets.ads.model.Ad;

/** The name an offer header shows for an ad: its advertiser, else its title, else nothing. */
public final class OfferTitleFormatter {
    private OfferTitleFormatter() {
    }

    public static String formatTitle(Ad ad) {
        if (ad.advertiser() != null && !ad.advertiser().isEmpty()) {
            return ad.advertiser();
        }
        return ad.title() == null ? "" : ad.title();
    }
}
