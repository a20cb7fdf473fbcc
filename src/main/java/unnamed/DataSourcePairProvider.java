/*
 * Produces an UpsellCardModel per get() from a CardPresenter and an UpsellBenchmark. Both
 * providers are resolved freshly on each call, so the model receives whatever instances those
 * providers hand out at that moment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Used to bind UpsellCardModel arguments to proper classes
 */
public final class DataSourcePairProvider implements Factory<UpsellCardModel> {
    private static boolean $assertionsDisabled = !DataSourcePairProvider.class.desiredAssertionStatus();
    private final Provider<CardPresenter> firstProvider;
    private final Provider<UpsellBenchmark> secondProvider;

    /**
     * Argument order is fixed: the CardPresenter provider first, then the UpsellBenchmark
     * provider, matching the UpsellCardModel constructor.
     */
    private DataSourcePairProvider(Provider<CardPresenter> p1, Provider<UpsellBenchmark> p2) {
        // Each provider is checked for null in turn, and only when assertions are enabled; the
        // first null one throws AssertionError.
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

    public static Factory<UpsellCardModel> create(Provider<CardPresenter> p1, Provider<UpsellBenchmark> p2) {
        return new DataSourcePairProvider(p1, p2);
    }

    @Override
    public UpsellCardModel get() {
        // The presenter provider is resolved before the benchmark provider, since Java evaluates
        // arguments left to right.
        return Preconditions3
                .checkNotNull(new UpsellCardModel(this.firstProvider.get(), this.secondProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
