package unnamed;

import dagger.internal.Factory;
import rx.Observable;

/**
 * The history pages of the hubs search page: none, since the page always has a query (the search
 * screen shows its history for an empty query instead).
 */
public final class HubsViewModelObservableFactory implements Factory<Observable<HubsViewModel>> {
    private static final HubsViewModelObservableFactory INSTANCE = new HubsViewModelObservableFactory();

    private HubsViewModelObservableFactory() {
    }

    public static Factory<Observable<HubsViewModel>> create() {
        return INSTANCE;
    }

    @Override
    public Observable<HubsViewModel> get() {
        return Observable.empty();
    }
}
