/*
 * Groups the upsell, offer and token views over one cache taken from PreferencesProvider2 for the
 * given context, with helpers that clear a whole group of keys at once.
 */
package unnamed;

import android.content.Context;

public final class PremiumActivationStore
{

    public final OfferKeys offerKeys;
    public final PartnerUpsellStore upsellStore;
    public final TokenCache userStore;

    public final void clearOffer()
    {
        // Removes all four offer keys in one edit, finishing with commit rather than apply.
        offerKeys.storage.edit().remove(OfferKeys.offerPurchaseUrl).remove(OfferKeys.offerHubUrl).remove(OfferKeys.offerId).remove(OfferKeys.offerPartnerUserId).commit();
    }

    public final void clearUpsell()
    {
        // Includes the package-private headers key, so cached headers are cleared along with the
        // rest of the upsell data.
        upsellStore.store.edit().remove(PartnerUpsellStore.eligibilityUrl).remove(PartnerUpsellStore.callbackUrl).remove(PartnerUpsellStore.partnerName).remove(PartnerUpsellStore.hubsViewUrl).remove(PartnerUpsellStore.configRefreshBackoff).remove(PartnerUpsellStore.tokenAge).remove(PartnerUpsellStore.tokenRefreshBackoff).remove(PartnerUpsellStore.headers).apply();
    }

    public final String getPartnerName()
    {
        return upsellStore.store.getString(PartnerUpsellStore.partnerName, null);
    }

    public PremiumActivationStore(Context context)
    {
        Cache cache = ServiceLocator.get(PreferencesProvider2.class).forContext(context);
        upsellStore = new PartnerUpsellStore(cache);
        offerKeys = new OfferKeys(cache);
        userStore = new TokenCache(cache);
    }
}
