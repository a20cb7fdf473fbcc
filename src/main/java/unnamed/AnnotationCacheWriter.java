/*
 * Caches each TrackAnnotationSet it receives in the given repository's annotationCache under the
 * key chosen at construction, replacing any earlier set stored under that key.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import rx.functions.Action1;

public final class AnnotationCacheWriter implements Action1 {
    private String key;
    private AnnotationRepository repository;

    public AnnotationCacheWriter(AnnotationRepository annotationRepository, String str) {
        this.repository = annotationRepository;
        this.key = str;
    }

    @Override
    public final void call(Object x) {
        // A value of any other type throws ClassCastException here, before the cache is touched.
        TrackAnnotationSet annotations = (TrackAnnotationSet) x;
        this.repository.annotationCache.put(this.key, annotations);
    }
}
