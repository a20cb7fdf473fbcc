/*
 * A Dagger members injector for ConcertsFetcher. create checks both providers and keeps them;
 * injectMembers then writes a concerts stream and an artists source into the fetcher's fields.
 * Each injection asks the providers again, so each fetcher gets whatever the providers hand out at
 * that call.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.service.ConcertsFetcher;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/** Sets the concerts fetcher's concerts stream and its artists store. */
public final class ConcertsFetcherMembersInjectorFactory implements MembersInjector<ConcertsFetcher> {
    private final Provider<Observable<EventsHubModel>> eventsProvider;
    private final Provider<ConcertArtistsSource> artistsProvider;

    /**
     * Private, so instances come only through create and its null checks.
     */
    private ConcertsFetcherMembersInjectorFactory(Provider<Observable<EventsHubModel>> eventsProvider,
            Provider<ConcertArtistsSource> artistsProvider) {
        this.eventsProvider = eventsProvider;
        this.artistsProvider = artistsProvider;
    }

    public static MembersInjector<ConcertsFetcher> create(Provider<Observable<EventsHubModel>> eventsProvider,
            Provider<ConcertArtistsSource> artistsProvider) {
        return new ConcertsFetcherMembersInjectorFactory(Preconditions2.checkNotNull(eventsProvider),
                Preconditions2.checkNotNull(artistsProvider));
    }

    @Override
    public void injectMembers(ConcertsFetcher instance) {
        if (instance == null) {
            // Fails with a message at once instead of a bare NullPointerException at the field
            // write below.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set directly, so the fetcher must not read them before injectMembers has run.
        instance.events = this.eventsProvider.get();
        instance.artists = this.artistsProvider.get();
    }
}
