/*
 * Builds hash codes through chained appends, each computing hash = hash * 31 + value from a start
 * of 1, with null and false adding 0.
 */
package unnamed;

public final class HashBuilder {
    private static int PRIME = 31;
    public int hash = 1;

    public final HashBuilder appendHash(Object obj) {
        this.hash = (obj == null ? 0 : obj.hashCode()) + (this.hash * PRIME);
        return this;
    }

    public final HashBuilder appendBoolean(boolean z) {
        this.hash = (z ? 1 : 0) + (this.hash * PRIME);
        return this;
    }
}
