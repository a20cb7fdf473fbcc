/*
 * Fetches a partner offer with the stored user token and saves a valid offer for the purchase
 * step. fetchOffer emits the cached token, or an empty string once the stored expiry time has
 * passed. It runs that value through TokenPresenceValidator and hands it to OfferRequestFunction
 * for the network request. It then writes the response's purchase URL, hub URL, offer id and
 * partner user id into the offer keys that PurchaseOfferProvider reads back.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.NoOfferException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;

import rx.exceptions.OnErrorThrowable;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Action1;

public final class ActivationOfferProvider
    implements OfferProvider
{
    final PremiumActivationComponents component;

    public ActivationOfferProvider(PremiumActivationComponents component)
    {
        this.component = component;
    }

    @Override
    public final Observable<OfferResponse> fetchOffer()
    {
        TokenCache tokenCache = component.store.userStore;
        long expireDate = tokenCache.storage.get(TokenCache.expireDateKey, 0L);
        Clock clock = Clock.instance;
        Observable observable;
        boolean expired;
        // UserTokenSaver stores the expiry in milliseconds. An absent key reads as 0, so a device
        // that never saved a token counts as expired and sends an empty token; the comparison is
        // strict, so a time equal to now is not yet expired.
        if (expireDate < Clock.now())
        {
            expired = true;
        } else
        {
            expired = false;
        }
        if (expired)
        {
            observable = (Observable) ScalarSynchronousObservable.create("");
        } else
        {
            observable = (Observable) ScalarSynchronousObservable.create(tokenCache.storage.get(TokenCache.userTokenKey, ""));
        }
        return observable.doOnNext(new TokenPresenceValidator()).flatMap(new OfferRequestFunction(this)).doOnNext(new Action1<OfferResponse>() {

            @Override
            public final void call(OfferResponse offerResponse)
            {
                // An offer needs both URLs. A null or empty one turns into an onError with
                // NoOfferException, and nothing is stored.
                if (TextUtils.isEmpty(offerResponse.hubsViewUrl) || TextUtils.isEmpty(offerResponse.purchaseUrl))
                {
                    throw OnErrorThrowable.from(new NoOfferException("No Offer Returned"));
                } else
                {
                    component.store.offerKeys.storage.edit().put(OfferKeys.offerPurchaseUrl, offerResponse.purchaseUrl).put(OfferKeys.offerHubUrl, offerResponse.hubsViewUrl).put(OfferKeys.offerId, offerResponse.offerId).put(OfferKeys.offerPartnerUserId, offerResponse.partnerUserId).apply();
                    return;
                }
            }
        });
    }

    @Override
    public final String getUserId()
    {
        return component.store.getPartnerName();
    }
}
