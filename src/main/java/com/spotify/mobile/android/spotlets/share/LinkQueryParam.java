package com.spotify.mobile.android.spotlets.share;

/**
 * One query parameter of a share link: a is whether it is active (flag-controlled), b the key,
 * c the value. Inactive params, and params with an empty key or value, are left out of the link.
 */
public final class LinkQueryParam {
    public final boolean a;
    public final String b;
    public final String c;

    public LinkQueryParam(boolean enabled, String key, String value) {
        this.a = enabled;
        this.b = key;
        this.c = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LinkQueryParam)) {
            return false;
        }
        LinkQueryParam other = (LinkQueryParam) o;
        return a == other.a && eq(b, other.b) && eq(c, other.c);
    }

    private static boolean eq(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    @Override
    public int hashCode() {
        return ((a ? 1 : 0) * 31 + (b == null ? 0 : b.hashCode())) * 31 + (c == null ? 0 : c.hashCode());
    }

    @Override
    public String toString() {
        return "LinkQueryParam{" + b + "=" + c + (a ? "" : " (off)") + "}";
    }
}
