/*
 * Builds the member injector for ConcertsFetcher and gives it an EventsHubModel observable and a
 * concert-artists source. The events observable combines the app events provider with a flag-gated
 * model source and with a LocationStore built on the service's Context. The artists source wraps a
 * cache made from the app cache and clock providers. The ServiceModule is kept in a field because
 * serviceProvider is derived from it.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class ConcertsFetcherInjector implements ConcertsFetcherComponent {
    private Provider<ConcertArtistsCache> modelProvider;
    private Provider<ConcertArtistsRepository> factoryProvider;
    private Provider<ConcertArtistsSource> factoryProvider2;
    private MembersInjector<ConcertsFetcher> fetcherInjector;
    private Provider<Observable<Boolean>> flagProvider;
    private Provider<EventsHubModelSource<EventsHubModel>> mapProvider;
    private Provider<Service> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<LocationStore> cacheProvider;
    private Provider<Observable<EventsHubModel>> eventsProvider;
    private AppComponentImpl component;
    private final ServiceModule module;

    private ConcertsFetcherInjector(AppComponentImpl app, ServiceModule service) {
        this.component = app;
        this.module = Preconditions3.checkNotNull(service);
        this.flagProvider = ObservableFlagFactory.create(AppComponentImpl.flagProvider(this.component));
        this.mapProvider = EventsHubModelFactory.create(this.flagProvider);
        this.serviceProvider = ServiceProvider.create(this.module);
        // A raw cast lets the Service provider double as the Context provider, so the
        // LocationStore is built on the running service.
        this.contextProvider = (Provider) this.serviceProvider;
        this.cacheProvider = LocationStoreFactory.create(this.contextProvider);
        // This line reads mapProvider and cacheProvider, so both must be assigned above it; an
        // earlier call would pass null.
        this.eventsProvider = EventsHubObservableFactory.create(AppComponentImpl.eventsProvider(this.component), this.mapProvider, this.cacheProvider);
        this.modelProvider = ConcertArtistsCacheProvider.create(AppComponentImpl.cacheProvider(this.component), AppComponentImpl.clockProvider(this.component));
        this.factoryProvider = ConcertArtistsRepositoryProvider.create(this.modelProvider);
        // A raw cast exposes the repository provider as the ConcertArtistsSource that the members
        // injector expects.
        this.factoryProvider2 = (Provider) this.factoryProvider;
        this.fetcherInjector = ConcertsFetcherMembersInjectorFactory.create(this.eventsProvider, this.factoryProvider2);
    }

    ConcertsFetcherInjector(AppComponentImpl app, ServiceModule service, byte b) {
        this(app, service);
    }

    @Override
    public final void inject(ConcertsFetcher instance) {
        this.fetcherInjector.injectMembers(instance);
    }
}
