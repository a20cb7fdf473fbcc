/*
 * Dagger factory for the stream of enabled tracks. It asks the annotation service for that stream
 * and passes it through the RolloutMap from the second provider. Both providers are read on every
 * get, so each call builds a new composed Observable.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Observable;

public final class EnabledTracksProvider implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<AnnotationService> annotationApiProvider;
    private final Provider<RolloutMap<TracksAndResources>> rolloutMapProvider;

    static {
        boolean z;
        // True when assertions are off for this class, and then the constructor's null checks are
        // skipped.
        if (!EnabledTracksProvider.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    private EnabledTracksProvider(Provider<AnnotationService> annotationServiceProvider, Provider<RolloutMap<TracksAndResources>> mapProvider) {
        if (!assertionsDisabled && annotationServiceProvider == null) {
            throw new AssertionError();
        }
        this.annotationApiProvider = annotationServiceProvider;
        if (!assertionsDisabled && mapProvider == null) {
            throw new AssertionError();
        } else {
            this.rolloutMapProvider = mapProvider;
        }
    }

    public static Factory<Observable<TracksAndResources>> create(Provider<AnnotationService> annotationServiceProvider, Provider<RolloutMap<TracksAndResources>> mapProvider) {
        return new EnabledTracksProvider(annotationServiceProvider, mapProvider);
    }

    @Override
    public final Object get() {
        // compose requires RolloutMap to be an Observable.Transformer; Preconditions.checkNotNull
        // throws NullPointerException with the given message if the composed result is null.
        return Preconditions.checkNotNull(this.annotationApiProvider.get().fetchEnabledTracks().compose((RolloutMap) this.rolloutMapProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
