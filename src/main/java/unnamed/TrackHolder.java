/*
 * Carries one InAppPurchases reference in a public final field, so it can't be reassigned after
 * construction.
 */
package unnamed;

public final class TrackHolder {
    public final InAppPurchases track;

    public TrackHolder(InAppPurchases track) {
        this.track = track;
    }
}
