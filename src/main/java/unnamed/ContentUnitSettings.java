package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;

import javax.inject.Provider;

/**
 * What the concert card of the now playing lyrics overlay needs: the concerts service
 * (concertsClient), the location the concerts are looked up near (locationProvider), the mapper
 * from an artist's concerts to the card's model (mapperProvider, resolved when a card is bound),
 * the transformer that keeps the card's stream alive through a failed fetch (concertsTransformer)
 * and the card's logging (events).
 */
public final class ContentUnitSettings {
    final ArtistConcertsRepository concertsClient;
    final LocationStore locationProvider;
    final Provider<?> mapperProvider;
    final ModelObservable<ArtistConcertsModel> concertsTransformer;
    final ConcertCardEvents events;

    public ContentUnitSettings(ArtistConcertsRepository concertsClient, LocationStore locationProvider,
            Provider<?> mapperProvider, ModelObservable<ArtistConcertsModel> concertsTransformer,
            ConcertCardEvents events) {
        this.concertsClient = Preconditions2.checkNotNull(concertsClient);
        this.locationProvider = Preconditions2.checkNotNull(locationProvider);
        this.mapperProvider = Preconditions2.checkNotNull(mapperProvider);
        this.concertsTransformer = Preconditions2.checkNotNull(concertsTransformer);
        this.events = Preconditions2.checkNotNull(events);
    }
}
