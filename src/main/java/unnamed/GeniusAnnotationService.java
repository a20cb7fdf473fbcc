/*
 * Implements AnnotationService by sending GET requests through two typed cosmos resolvers. One
 * resolver handles the list of enabled tracks and resources, and the other handles a single
 * track's annotation set.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import rx.Observable;

public final class GeniusAnnotationService implements AnnotationService {
    private final RxTypedResolver<TrackAnnotationSet> annotationSetResolver;
    private final RxTypedResolver<TracksAndResources> tracksResolver;

    public GeniusAnnotationService(RxTypedResolver<TrackAnnotationSet> annotationSetResolver, RxTypedResolver<TracksAndResources> tracksResolver) {
        this.tracksResolver = tracksResolver;
        this.annotationSetResolver = annotationSetResolver;
    }

    @Override
    public final Observable<TracksAndResources> fetchEnabledTracks() {
        // Each call builds a new Request object.
        return this.tracksResolver.resolve(new Request("GET", "hm://annotations/v1/genius/enabled-tracks-and-resources"));
    }

    @Override
    public final Observable<TrackAnnotationSet> fetchTrackAnnotations(String str) {
        // The argument is inserted as is through %s, so a null id becomes the text "null" in the
        // path, and no escaping is applied.
        return this.annotationSetResolver.resolve(new Request("GET", String.format("hm://annotations/v1/genius/track/%s", new Object[]{str})));
    }
}
