package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.Observable;

/**
 * The queries of a search source: the source emits its query each time the page's refreshable is
 * refreshed (the "retry" command).
 */
public final class SearchObservableFactory<T> implements Factory<Observable<T>> {
    private final Provider<? extends SearchSource<T>> sourceProvider;
    private final Provider<RefreshableDelegate> refreshableProvider;

    private SearchObservableFactory(Provider<? extends SearchSource<T>> sourceProvider, Provider<RefreshableDelegate> refreshableProvider) {
        this.sourceProvider = Preconditions2.checkNotNull(sourceProvider);
        this.refreshableProvider = Preconditions2.checkNotNull(refreshableProvider);
    }

    public static <T> Factory<Observable<T>> create(Provider<? extends SearchSource<T>> sourceProvider, Provider<RefreshableDelegate> refreshableProvider) {
        return new SearchObservableFactory<T>(sourceProvider, refreshableProvider);
    }

    @Override
    public Observable<T> get() {
        return sourceProvider.get().createObservable(refreshableProvider.get());
    }
}
