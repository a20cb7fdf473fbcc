/*
 * Wraps the InAppPurchases instance from the injected provider in a new TrackHolder on each get().
 * The provider is set once by create() and resolved lazily.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackHolderProvider implements Factory<TrackHolder> {
    private static boolean $assertionsDisabled = !TrackHolderProvider.class.desiredAssertionStatus();
    private final Provider<InAppPurchases> trackProvider;

    private TrackHolderProvider(Provider<InAppPurchases> p1) {
        // A null provider triggers AssertionError only when assertions are enabled; otherwise the
        // NullPointerException comes at get().
        if ($assertionsDisabled || p1 != null) {
            this.trackProvider = p1;
            return;
        }
        throw new AssertionError();
    }


    public static Factory<TrackHolder> create(Provider<InAppPurchases> p1) {
        return new TrackHolderProvider(p1);
    }

    @Override
    public TrackHolder get() {
        return Preconditions3.checkNotNull(new TrackHolder(this.trackProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
