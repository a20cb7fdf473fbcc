/*
 * Makes an UpsellCreativeModel2 on each get from its two providers, with nothing cached.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new creative card model over the current actions and benchmark on every get. */
public final class UpsellCreativeModelFactory implements Factory<UpsellCreativeModel2> {
    private final Provider<CreativeModel> actionsProvider;
    private final Provider<UpsellBenchmark> benchmarkProvider;

    private UpsellCreativeModelFactory(Provider<CreativeModel> actionsProvider, Provider<UpsellBenchmark> benchmarkProvider) {
        this.actionsProvider = actionsProvider;
        this.benchmarkProvider = benchmarkProvider;
    }

    public static Factory<UpsellCreativeModel2> create(Provider<CreativeModel> actionsProvider, Provider<UpsellBenchmark> benchmarkProvider) {
        return new UpsellCreativeModelFactory(actionsProvider, benchmarkProvider);
    }

    @Override
    public UpsellCreativeModel2 get() {
        // Asks for the actions first and then the benchmark on every call. Two fragments can
        // therefore get different actions if the provider returns new ones.
        return new UpsellCreativeModel2(actionsProvider.get(), benchmarkProvider.get());
    }
}
