/*
 * A presenter for a concerts page that hands the view and the data and session streams to the
 * shared content presenter. For each delivered model, onData passes it up, builds a page URI from
 * the artist, and logs one page impression.
 */
package unnamed;

import android.os.Parcelable;

import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.artist.uri.ArtistUri;
import com.spotify.mobile.android.spotlets.eventshub.model.ArtistConcertsModel;
import com.spotify.music.spotlets.FeatureIdentifier;
import rx.Observable;

public final class ArtistConcertsPresenter extends ContentPresenter {

    public String concertsUri;
    public final FeatureIdentifier featureIdentifier;
    public final ArtistConcertsView view;

    public ArtistConcertsPresenter(ArtistConcertsView view, Observable<ArtistConcertsModel> dataSource, Observable<SessionState> sessionSource, EventDispatcher eventDispatcher, FeatureIdentifier featureIdentifier) {
        super(view, dataSource, sessionSource);

        this.view = view;
        Checks.checkNotNull(eventDispatcher);
        this.featureIdentifier = Checks.checkNotNull(featureIdentifier);
    }

    @Override
    public final void onData(Parcelable data) {
        ArtistConcertsModel concertsModel = (ArtistConcertsModel) data;
        // The base presenter handles the model before the URI is built and the impression is sent.
        super.onData(concertsModel);
        // The parsed artist id fills the %s slot, so an id of abc gives a URI ending in
        // :abc:concerts; the field is overwritten on every delivery.
        concertsUri = String.format("spotify:artist:%s:concerts", new ArtistUri(concertsModel.getArtist().getUri()).id);

        // Only the URI, feature name and page type are set; the other slots are null or -1, and
        // the clock stamps the send time.
        EventDispatcher.sendEvent(new ImpressionEvent(
                concertsUri, featureIdentifier.getName(), null,
                null, -1L,
                null, "page",
                null, Clock.now()
        ));
    }
}
