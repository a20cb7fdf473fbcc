package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.Observable;

/**
 * The queries the hubs search page searches: the drill-down and query of its link at once, then
 * the same query again each time the source emits it (on "retry").
 */
public final class DrilldownSearchObservableFactory implements Factory<Observable<DrilldownQuery>> {
    private final Provider<String> drilldownProvider;
    private final Provider<String> queryProvider;
    private final Provider<Observable<DrilldownQuery>> retriesProvider;

    private DrilldownSearchObservableFactory(Provider<String> drilldownProvider, Provider<String> queryProvider,
            Provider<Observable<DrilldownQuery>> retriesProvider) {
        this.drilldownProvider = Preconditions2.checkNotNull(drilldownProvider);
        this.queryProvider = Preconditions2.checkNotNull(queryProvider);
        this.retriesProvider = Preconditions2.checkNotNull(retriesProvider);
    }

    public static Factory<Observable<DrilldownQuery>> create(Provider<String> drilldownProvider, Provider<String> queryProvider,
            Provider<Observable<DrilldownQuery>> retriesProvider) {
        return new DrilldownSearchObservableFactory(drilldownProvider, queryProvider, retriesProvider);
    }

    @Override
    public Observable<DrilldownQuery> get() {
        return retriesProvider.get().startWith(DrilldownQuery.create(drilldownProvider.get(), queryProvider.get()));
    }
}
