package unnamed;

import com.google.common.base.Optional;
import com.spotify.mobile.android.spotlets.eventshub.model.EventsHubModel;

import java.util.Set;

public interface ConcertArtistsSource {

    rld storeEvents(EventsHubModel eventsHubModel);

    /**
     * Once the data is stale, the repository answers with Optional.e() instead of the cached
     * artists.
     */
    rlp<Optional<Set<String>>> getArtists();
}
