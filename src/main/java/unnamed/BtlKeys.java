/*
 * Holds one shared CacheKey, created once from "key_btl", that maps to a Boolean value.
 */
package unnamed;

public final class BtlKeys {
    public static final CacheKey<Object, Boolean> key = CacheKey.create("key_btl");
}
