/*
 * Supplies a purchase request as an Observable of PurchaseResponse, implemented by
 * PurchaseOfferProvider.
 */
package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;
import rx.Observable;

public interface PurchaseProvider
{

    public abstract Observable<PurchaseResponse> fetchPurchase();
}
