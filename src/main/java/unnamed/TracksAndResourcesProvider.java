/*
 * Builds a new annotation service on each get() from the resolver registered in the service
 * locator, wrapping it in two typed resolvers: one decodes annotation sets and the other decodes
 * tracks and resources.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TrackAnnotationSet;
import com.spotify.mobile.android.spotlets.behindthelyrics.model.business.TracksAndResources;

import dagger.internal.Factory;

/** Provides the annotation service, over the app's router. */
public final class TracksAndResourcesProvider implements Factory<AnnotationService> {
    private TracksAndResourcesProvider() {
    }

    public static Factory<AnnotationService> create() {
        return new TracksAndResourcesProvider();
    }

    @Override
    public AnnotationService get() {
        // The resolver is looked up when get() runs, so it must be registered in the service
        // locator before the first call.
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        return new GeniusAnnotationService(new RxTypedResolver<TrackAnnotationSet>(TrackAnnotationSet.class, resolver),
                new RxTypedResolver<TracksAndResources>(TracksAndResources.class, resolver));
    }
}
