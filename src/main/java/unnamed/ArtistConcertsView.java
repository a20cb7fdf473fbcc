/*
 * Callbacks for the concerts page: session loading of the model, then either concert results or an
 * empty state.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;

public interface ArtistConcertsView extends SessionLoadListener<ArtistConcertsModel> {

    void showConcerts(ConcertResult concertResult);

    void showEmptyState();
}
