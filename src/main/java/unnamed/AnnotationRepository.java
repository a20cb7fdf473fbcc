/*
 * Pairs the annotation service with a shared in-memory cache of annotation sets, which
 * AnnotationCacheWriter fills.
 */
package unnamed;

import android.util.LruCache;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;

public final class AnnotationRepository {
    public final AnnotationService annotationApi;

    public final LruCache<String, TrackAnnotationSet> annotationCache;

    public AnnotationRepository(AnnotationService annotationService) {
        this.annotationApi = annotationService;
        // With LruCache's default size of one per entry, at most 10 sets are kept and the least
        // recently used is evicted first.
        this.annotationCache = new LruCache(10);
    }

    // Returns the part after the last ':' (58)
    public static String extractIdFromUri(String str) {
        // For "a:b:c" this returns "c"; with no colon lastIndexOf gives -1, so the whole string
        // comes back.
        return str.substring(str.lastIndexOf(58) + 1);
    }
}
