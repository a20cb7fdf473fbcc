package com.spotify.mobile.android.spotlets.share;

/**
 * One query parameter of a share link: a is whether it is active (flag-controlled), b the key,
 * c the value. Inactive params, and params with an empty key or value, are left out of the link.
 */
public final class LinkQueryParam {
    public final boolean enabled;
    public final String key;
    public final String value;

    public LinkQueryParam(boolean enabled, String key, String value) {
        this.enabled = enabled;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinkQueryParam)) {
            return false;
        }
        LinkQueryParam other = (LinkQueryParam) o;
        return enabled == other.enabled && eq(key, other.key) && eq(value, other.value);
    }

    private static boolean eq(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    @Override
    public int hashCode() {
        return ((enabled ? 1 : 0) * 31 + (key == null ? 0 : key.hashCode())) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "LinkQueryParam{" + key + "=" + value + (enabled ? "" : " (off)") + "}";
    }
}
