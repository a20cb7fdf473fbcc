/*
 * Turns a user token into the offer request, sent to the callback URL that fetchTokenForStep saved
 * from the activation step.
 */
package unnamed;

import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.EmptyConfigException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import rx.Observable;
import rx.functions.Func1;

final class OfferRequestFunction
    implements Func1<String, Observable<OfferResponse>>
{

    private ActivationOfferProvider provider;

    OfferRequestFunction(ActivationOfferProvider activationOfferProvider)
    {
        provider = activationOfferProvider;
    }

    @Override
    public final Observable<OfferResponse> call(String userToken)
    {
        String callbackUrl = provider.component.store.upsellStore.store.get(PartnerUpsellStore.callbackUrl, (String) null);
        // Without a stored callback URL no request is made, and the stream errors with an
        // EmptyConfigException carrying "Get Offer".
        if (callbackUrl == null)
        {
            return Observable.error(new EmptyConfigException("Get Offer"));
        } else
        {
            return provider.component.api.fetchOffer(callbackUrl, userToken);
        }
    }
}
