/*
 * After a step-triggered token arrives, sets the next allowed fetch time, which TokenFetcherImpl
 * checks before fetching for a step again.
 */
package unnamed;

import java.util.Calendar;
import rx.functions.Action1;

final class TokenExpiryUpdater
    implements Action1<String>
{

    private TokenFetcherImpl fetcher;
    private boolean fromStep;

    TokenExpiryUpdater(TokenFetcherImpl tokenFetcher, boolean fromStep)
    {
        fetcher = tokenFetcher;
        this.fromStep = fromStep;
    }

    @Override
    public final void call(String userToken)
    {
        // Fetches not started from a step leave the retry time untouched.
        if (fromStep)
        {
            TokenCache tokenCache = fetcher.component.store.userStore;
            ServiceLocator.get(ArtworkModule.class);
            ArtworkModule.init();
            Calendar calendar = Clock.getCalendar();
            // 10 is Calendar.HOUR: next retry after the configured back-off in hours
            calendar.add(10, Integer.parseInt(new PartnerUpsellStore(tokenCache.storage)
                .store.getString(PartnerUpsellStore.tokenRefreshBackoff, "24")));
            // With the default back-off of "24", the next step fetch is allowed 24 hours after the
            // time given by Clock's calendar. A non-numeric value makes parseInt throw.
            tokenCache.storage.edit().put(TokenCache.tokenRetryTimeKey, calendar.getTimeInMillis()).commit();
        }
    }
}
