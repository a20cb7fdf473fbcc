package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;

/**
 * Provides the concerts near the user's stored place (all places when none is stored), fetched from
 * the concerts service and let through only while the concerts discovery flag is on. The router
 * provider of the graph is not needed: the concerts service is reached over the web.
 */
public final class EventsHubObservableFactory implements Factory<Observable<EventsHubModel>> {
    private final Provider<? extends ModelMap<EventsHubModel>> gateProvider;
    private final Provider<LocationStore> locationProvider;

    private EventsHubObservableFactory(Provider<? extends ModelMap<EventsHubModel>> gateProvider,
            Provider<LocationStore> locationProvider) {
        this.gateProvider = gateProvider;
        this.locationProvider = locationProvider;
    }

    public static Factory<Observable<EventsHubModel>> create(Provider<?> resolverProvider,
            Provider<? extends ModelMap<EventsHubModel>> gateProvider, Provider<LocationStore> locationProvider) {
        return new EventsHubObservableFactory(Preconditions2.checkNotNull(gateProvider),
                Preconditions2.checkNotNull(locationProvider));
    }

    @Override
    public Observable<EventsHubModel> get() {
        int place = this.locationProvider.get().loadLocation().mGeonameId;
        return new ArtistConcertsRepository(new JsonRequester()).fetchEventsHub(place).compose(this.gateProvider.get());
    }
}
