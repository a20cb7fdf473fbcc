/*
 * Builds an UpsellPair on each get() from a fresh OverlayActions and UpsellBenchmark, resolved in
 * that order. It ties together the overlay presenter and the timing object for one upsell.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UpsellStateProvider implements Factory<UpsellPair> {
    private static boolean $assertionsDisabled = !UpsellStateProvider.class.desiredAssertionStatus();
    private final Provider<OverlayActions> viewProvider;
    private final Provider<UpsellBenchmark> timingProvider;

    private UpsellStateProvider(Provider<OverlayActions> p1, Provider<UpsellBenchmark> p2) {
        // Both checks run only when assertions are enabled; otherwise null providers surface at
        // get().
        if ($assertionsDisabled || p1 != null) {
            this.viewProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.timingProvider = p2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<UpsellPair> create(Provider<OverlayActions> p1, Provider<UpsellBenchmark> p2) {
        return new UpsellStateProvider(p1, p2);
    }

    @Override
    public UpsellPair get() {
        return Preconditions3.checkNotNull(new UpsellPair(this.viewProvider.get(), this.timingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
