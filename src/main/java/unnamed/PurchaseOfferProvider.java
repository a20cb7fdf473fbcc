/*
 * Sends the purchase request for the offer ActivationOfferProvider saved. It reads the purchase
 * URL, offer id and partner user id from the offer keys, and the partner name from the store.
 */
package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.EmptyConfigException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;
import rx.Observable;

public final class PurchaseOfferProvider
    implements PurchaseProvider
{
    private final PremiumActivationComponents component;

    public PurchaseOfferProvider(PremiumActivationComponents premiumActivationComponents)
    {
        component = premiumActivationComponents;
    }

    @Override
    public final Observable<PurchaseResponse> fetchPurchase()
    {
        String purchaseUrl = component.store.offerKeys.storage.get(OfferKeys.offerPurchaseUrl, (String) null);
        String partnerName = component.store.getPartnerName();
        String offerId = component.store.offerKeys.storage.get(OfferKeys.offerId, (String) null);
        String partnerUserId = component.store.offerKeys.storage.get(OfferKeys.offerPartnerUserId, (String) null);
        // If any of the four values is missing, for example when no valid offer has been stored,
        // the result is an EmptyConfigException error instead of a request.
        if (purchaseUrl == null || partnerName == null || offerId == null || partnerUserId == null)
        {
            return Observable.error(new EmptyConfigException("Purchase Offer"));
        } else
        {
            return component.api.purchase(purchaseUrl, partnerName, offerId, partnerUserId);
        }
    }
}
