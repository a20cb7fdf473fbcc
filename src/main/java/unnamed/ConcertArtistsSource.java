package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;

import java.util.Set;
import rx.Completable;
import rx.Single;

public interface ConcertArtistsSource {

    Completable storeEvents(EventsHubModel eventsHubModel);

    /**
     * Once the data is stale, the repository answers with Optional.absent() instead of the cached
     * artists.
     */
    Single<Optional<Set<String>>> getArtists();
}
