/*
 * Stores a fetched partner user token and its expiry time, which ActivationOfferProvider compares
 * with the clock before sending the token.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import rx.functions.Action1;

public final class UserTokenSaver
    implements Action1<String>
{

    private TokenCache tokenCache;

    public UserTokenSaver(TokenCache userCache)
    {
        tokenCache = userCache;
    }

    @Override
    public final void call(String userToken)
    {
        // A null or empty token leaves both the stored token and its expiry unchanged.
        if (!TextUtils.isEmpty(userToken))
        {
            tokenCache.storage.edit().put(TokenCache.userTokenKey, userToken).apply();
            ServiceLocator.get(ArtworkModule.class);
            ArtworkModule.init();
            Calendar calendar = Clock.getCalendar();
            // 10 is Calendar.HOUR: the token expires after the configured number of hours
            calendar.add(10, Integer.parseInt(new PartnerUpsellStore(tokenCache.storage)
                .store.getString(PartnerUpsellStore.tokenAge, "168")));
            // With the default age of "168", the token expires 168 hours (seven days) after the
            // time given by Clock's calendar. A non-numeric age makes parseInt throw.
            tokenCache.storage.edit().put(TokenCache.expireDateKey, calendar.getTimeInMillis()).commit();
        }
    }
}
