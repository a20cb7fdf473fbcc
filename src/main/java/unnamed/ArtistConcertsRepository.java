/*
 * Builds request URLs for the concerts backend and turns the JSON replies into Rx observables of
 * model objects. The constructor prepares one ObjectMapper that ignores unknown JSON properties,
 * so new fields in a reply do not break parsing. Both fetch methods pass that mapper and the
 * target model class to JsonRequester.fetch. A geoHash of -1 adds no location parameter.
 */
package unnamed;

import android.net.Uri;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;
import rx.Observable;

public final class ArtistConcertsRepository {
    public final ObjectMapper objectMapper;

    public ArtistConcertsRepository(JsonRequester requester) {
        // The mapper builder comes from the service locator, so an ObjectMapperFactory must be
        // registered before construction.
        objectMapper = ServiceLocator.get(ObjectMapperFactory.class)
                .builder()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .build();
    }

    public final Observable<EventsHubModel> fetchEventsHub(int geoHash) {
        Uri.Builder uriBuilder = Uri.parse("https://spclient.wg.spotify.com").buildUpon();
        // appendEncodedPath adds the path as written, without escaping its slashes.
        uriBuilder.appendEncodedPath("concerts/v2/concerts/view");
        if (geoHash != -1) {
            uriBuilder.appendQueryParameter("geonameId", String.valueOf(geoHash));
        }
        String uri = uriBuilder.build().toString();

        Observable<EventsHubModel> eventsHub = JsonRequester.fetch(new RequestBuilder2().url(uri).build(),
                EventsHubModel.class, objectMapper);

        return eventsHub;
    }

    public final Observable<ArtistConcertsModel> fetchArtistConcerts(String artistId, int geoHash, boolean filterByLoc) {
        Uri.Builder uriBuilder = Uri.parse("https://spclient.wg.spotify.com").buildUpon();
        // appendEncodedPath does no encoding, so artistId goes into the path exactly as given.
        uriBuilder.appendEncodedPath(String.format("concerts/v2/concerts/artist/%s", artistId));
        // filterByLoc is always sent as true or false, while geohash is optional.
        if (filterByLoc) {
            uriBuilder.appendQueryParameter("filterByLoc", "true");
        } else {
            uriBuilder.appendQueryParameter("filterByLoc", "false");
        }
        uriBuilder.appendQueryParameter("decorate", "true");
        uriBuilder.appendQueryParameter("locale", "en");
        // For example, a geoHash of 42 adds geohash=42, while the events-hub request sends the
        // same value as geonameId.
        if (geoHash != -1) {
            uriBuilder.appendQueryParameter("geohash", String.valueOf(geoHash));
        }
        String uri = uriBuilder.build().toString();

        Observable<ArtistConcertsModel> eventsHub = JsonRequester.fetch(new RequestBuilder2().url(uri).build(),
                ArtistConcertsModel.class, objectMapper);

        return eventsHub;
    }
}
