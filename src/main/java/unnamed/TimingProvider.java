/*
 * Builds an UpsellBenchmark on every get() from an EventLogger3 and a Long start time, resolving
 * both providers per call. A null Long from the second provider is passed straight into the
 * constructor.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimingProvider implements Factory<UpsellBenchmark> {
    private static boolean $assertionsDisabled = !TimingProvider.class.desiredAssertionStatus();
    private final Provider<EventLogger3> contextProvider;
    private final Provider<Long> startTimeProvider;

    private TimingProvider(Provider<EventLogger3> p1, Provider<Long> p2) {
        // The null checks run only when assertions are enabled for this class.
        if ($assertionsDisabled || p1 != null) {
            this.contextProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.startTimeProvider = p2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<UpsellBenchmark> create(Provider<EventLogger3> p1, Provider<Long> p2) {
        return new TimingProvider(p1, p2);
    }

    @Override
    public UpsellBenchmark get() {
        return Preconditions3.checkNotNull(new UpsellBenchmark(this.contextProvider.get(), this.startTimeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
