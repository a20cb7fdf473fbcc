/*
 * Dagger factory that builds a new TrackCarouselAdapter on each get() from the plain and video
 * dependency bundles, then runs the members injector on it before returning it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TrackCarouselAdapterFactory
    implements Factory<TrackCarouselAdapter>
{

    private final Provider<ViewHolderDependencies> dependenciesProvider;
    private final MembersInjector<TrackCarouselAdapter> membersInjector;
    private final Provider<VideoViewHolderDependencies> videoDependenciesProvider;

    private TrackCarouselAdapterFactory(MembersInjector<TrackCarouselAdapter> membersInjector, Provider<ViewHolderDependencies> dependenciesProvider, Provider<VideoViewHolderDependencies> videoDependenciesProvider)
    {
        // These asserts run only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dependenciesProvider != null;
        this.dependenciesProvider = dependenciesProvider;
        assert videoDependenciesProvider != null;
        this.videoDependenciesProvider = videoDependenciesProvider;
    }


    /**
     * Sole public way to obtain this factory; the constructor is private.
     */
    public static Factory<TrackCarouselAdapter> create(MembersInjector<TrackCarouselAdapter> membersInjector, Provider<ViewHolderDependencies> dependenciesProvider, Provider<VideoViewHolderDependencies> videoDependenciesProvider)
    {
        return new TrackCarouselAdapterFactory(membersInjector, dependenciesProvider, videoDependenciesProvider);
    }


    @Override
    public final TrackCarouselAdapter get()
    {
        // Both bundles are fetched on every call, and injectMembers hands back the same adapter
        // once its fields are injected.
        return MembersInjectors.injectMembers(membersInjector, new TrackCarouselAdapter(dependenciesProvider.get(), videoDependenciesProvider.get()));
    }

}
