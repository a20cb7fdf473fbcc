/*
 * Makes an UpsellCardModel on each get. Nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new card model over the current presenter and benchmark on every get. */
public final class UpsellCardModelFactory implements Factory<UpsellCardModel> {
    private final Provider<CardPresenter> presenterProvider;
    private final Provider<UpsellBenchmark> benchmarkProvider;

    private UpsellCardModelFactory(Provider<CardPresenter> presenterProvider, Provider<UpsellBenchmark> benchmarkProvider) {
        this.presenterProvider = presenterProvider;
        this.benchmarkProvider = benchmarkProvider;
    }

    public static Factory<UpsellCardModel> create(Provider<CardPresenter> presenterProvider, Provider<UpsellBenchmark> benchmarkProvider) {
        return new UpsellCardModelFactory(presenterProvider, benchmarkProvider);
    }

    @Override
    public UpsellCardModel get() {
        // Asks both providers on every call, the presenter first and then the benchmark. The card
        // therefore pairs the presenter and benchmark the providers give at that moment.
        return new UpsellCardModel(presenterProvider.get(), benchmarkProvider.get());
    }
}
