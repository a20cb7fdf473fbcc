package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import rx.functions.Action1;

/** Stores a fetched set of cards in the repository's cache under the track id. */
final class CacheAnnotationSetAction implements Action1<TrackAnnotationSet> {
    private final AnnotationRepository repository;
    private final String trackId;

    CacheAnnotationSetAction(AnnotationRepository repository, String trackId) {
        this.repository = repository;
        this.trackId = trackId;
    }

    @Override
    public void call(TrackAnnotationSet annotationSet) {
        new AnnotationCacheWriter(repository, trackId).call(annotationSet);
    }
}
