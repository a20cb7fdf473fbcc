/*
 * Keys for the partner user token, its expiry time and its next allowed step fetch time, the
 * latter two stored as millisecond times in one shared cache.
 */
package unnamed;

public final class TokenCache
{
    public static final CacheKey<Object, String> userTokenKey = CacheKey.of("user_token");
    public static final CacheKey<Object, Long> tokenRetryTimeKey = CacheKey.of("token_fetch_next_retry_time");
    public static final CacheKey<Object, Long> expireDateKey = CacheKey.of("expire_date");

    public final Cache<Object> storage;

    public TokenCache(Cache<Object> store)
    {
        storage = store;
    }
}
