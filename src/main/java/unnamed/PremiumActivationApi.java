package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;

import java.util.Map;

/**
 * Each method returns an rlh carrying the parsed result for the given URL.
 */
public interface PremiumActivationApi
{

    public abstract rlh<OfferResponse> fetchOffer(String url, String body);

    public abstract rlh<String> fetchUserToken(String url, Map<String, String> params);

    public abstract rlh<PurchaseResponse> purchase(String url, String partner, String offerId, String partnerUserId);
}
