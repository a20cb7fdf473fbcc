/*
 * Fetches the partner user token from the stored eligibility URL, and only over a cellular
 * connection. The step entry point first writes the step's URLs, partner, headers and timing
 * values into the upsell store, and then honors the retry time; the plain entry point ignores that
 * time. UserTokenSaver saves each non-empty token with its expiry, step fetches also set the next
 * retry time, and TokenErrorReporter logs errors.
 */
package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.ActivationStep;

import java.util.Map;

import rx.internal.operators.EmptyObservableHolder;
import rx.Observable;

public final class TokenFetcherImpl
    implements TokenFetcher
{
    final PremiumActivationComponents component;
    /**
     * Read by TokenErrorReporter to log failed fetches.
     */
    final EventLogger4 eventLogger;

    public TokenFetcherImpl(PremiumActivationComponents premiumActivationComponents)
    {
        component = premiumActivationComponents;
        eventLogger = ServiceLocator.get(EventLogger4.class);
    }

    private Observable<String> fetchToken(boolean fromStep, ConnectionType connectionType)
    {
        String eligibilityUrl = component.store.upsellStore.store.get(PartnerUpsellStore.eligibilityUrl, (String) null);
        // With no eligibility URL, or off cellular, the result is an empty observable that
        // completes with no token and runs none of the savers or the reporter.
        if (eligibilityUrl != null && connectionType.mCellular)
        {
            Observable observable;
            if (fromStep)
            {
                long retryTime = component.store.userStore.storage.get(TokenCache.tokenRetryTimeKey, 0L);
                Clock clock = Clock.instance;
                boolean retryAllowed;
                // An unset retry time reads as 0 and so allows the fetch. A retry time two hours
                // ahead returns empty until that time has passed.
                if (retryTime < Clock.now())
                {
                    retryAllowed = true;
                } else
                {
                    retryAllowed = false;
                }
                if (!retryAllowed)
                {
                    observable = EmptyObservableHolder.instance();
                } else
                {
                    observable = component.api.fetchUserToken(eligibilityUrl, component.store.upsellStore.loadHeaders());
                }
            } else
            {
                observable = component.api.fetchUserToken(eligibilityUrl, component.store.upsellStore.loadHeaders());
            }
            // The order matters: the token and its expiry are saved before the retry time is set,
            // and the error reporter sees failures of the request.
            return observable.doOnNext(new UserTokenSaver(component.store.userStore)).doOnNext(new TokenExpiryUpdater(this, fromStep)).doOnError(new TokenErrorReporter(this, fromStep));
        }
        return EmptyObservableHolder.instance();
    }

    @Override
    public final Observable<String> fetchToken(ConnectionType connectionType)
    {
        return fetchToken(false, connectionType);
    }

    @Override
    public final Observable<String> fetchTokenForStep(ActivationStep step, ConnectionType connectionType)
    {
        // The step's values are written before fetchToken(true, …) reads the eligibility URL back
        // from the same store.
        CacheEditor editor = component.store.upsellStore.store.edit().put(PartnerUpsellStore.eligibilityUrl, step.url).put(PartnerUpsellStore.callbackUrl, step.callback).put(PartnerUpsellStore.partnerName, step.partner).put(PartnerUpsellStore.configRefreshBackoff, step.configRefreshBackoff);
        PartnerUpsellStore.saveHeaders(editor, step.headers);
        Map extraParameters = step.extraParameters;
        if (extraParameters != null)
        {
            editor.put(PartnerUpsellStore.hubsViewUrl, (String) extraParameters.get("hubsviewurl")).put(PartnerUpsellStore.tokenAge, (String) extraParameters.get("tokenage")).put(PartnerUpsellStore.tokenRefreshBackoff, (String) extraParameters.get("tokenrefreshbackoff"));
        }
        editor.apply();
        return fetchToken(true, connectionType);
    }
}
