package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;

import java.util.Map;
import rx.Observable;

/**
 * Each method returns an Observable carrying the parsed result for the given URL.
 */
public interface PremiumActivationApi
{

    public abstract Observable<OfferResponse> fetchOffer(String url, String body);

    public abstract Observable<String> fetchUserToken(String url, Map<String, String> params);

    public abstract Observable<PurchaseResponse> purchase(String url, String partner, String offerId, String partnerUserId);
}
