/*
 * Holds the cache keys for a stored offer (purchase URL, hub URL, id and partner user id) and the
 * cache they live in; PremiumActivationStore.clearOffer removes all four.
 */
package unnamed;

public final class OfferKeys
{

    public static final CacheKey<Object, String> offerHubUrl = CacheKey.of("offer_hub_url");
    public static final CacheKey<Object, String> offerId = CacheKey.of("offer_id");
    public static final CacheKey<Object, String> offerPartnerUserId = CacheKey.of("offer_partner_user_id");
    public static final CacheKey<Object, String> offerPurchaseUrl = CacheKey.of("offer_purchase_url");
    public final Cache<Object> storage;

    public OfferKeys(Cache<Object> cache)
    {
        storage = cache;
    }
}
