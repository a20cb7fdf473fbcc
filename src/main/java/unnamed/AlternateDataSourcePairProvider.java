/*
 * Builds a BenchmarkCardModel on each get() from a CardModel and an UpsellBenchmark, resolving
 * both providers anew per call. Instances are made only through the static create(), which stores
 * the two providers in the order the model's constructor takes them.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AlternateDataSourcePairProvider implements Factory<BenchmarkCardModel> {
    private static boolean $assertionsDisabled = !AlternateDataSourcePairProvider.class.desiredAssertionStatus();
    private final Provider<CardModel> firstProvider;
    private final Provider<UpsellBenchmark> secondProvider;

    private AlternateDataSourcePairProvider(Provider<CardModel> p1, Provider<UpsellBenchmark> p2) {
        // A null provider is rejected with AssertionError only when assertions are enabled;
        // otherwise it is kept and fails at get().
        if ($assertionsDisabled || p1 != null) {
            this.firstProvider = p1;
            if ($assertionsDisabled || p2 != null) {
                this.secondProvider = p2;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static Factory<BenchmarkCardModel> create(Provider<CardModel> p1, Provider<UpsellBenchmark> p2) {
        return new AlternateDataSourcePairProvider(p1, p2);
    }

    @Override
    public BenchmarkCardModel get() {
        return Preconditions3
                .checkNotNull(new BenchmarkCardModel(this.firstProvider.get(), this.secondProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
