/*
 * Dagger members injector for PlaylistView. It holds one provider for each dependency of a
 * music-lite playlist page. When injecting, it takes one value from each provider and bundles them
 * into a Dependencies object, which the view receives in a single setDependencies call. Views that
 * are not a Target receive nothing, and no provider is called for them. Every injection calls the
 * providers again, so whether two views share values depends on the providers.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.musiclite.MusicLiteStreamingCheck;
import com.spotify.music.spotlets.nft.gravity.playlist.model.Playlist;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/**
 * Injects a music-lite playlist view (PlaylistComponent's target): a view that takes the page's
 * values (a Target) gets them all at once; any other playlist view takes none.
 */
public final class PlaylistComponentFactory implements MembersInjector<PlaylistView> {

    /** A playlist view that takes the music-lite page's values. */
    public interface Target extends PlaylistView {
        /**
         * Called once for each injection with a new Dependencies, so a view injected twice
         * receives a second, separate bundle.
         */
        void setDependencies(Dependencies dependencies);
    }

    /** The values of one music-lite playlist page. */
    public static final class Dependencies {
        /**
         * All fields are final and set only by the package-private constructor, so a bundle can be
         * built only within this package and cannot change afterwards.
         */
        public final ServiceHelper serviceHelper;
        /**
         * logService and objectMapper are plain Object because their providers are typed with a
         * wildcard. A reader must cast them to use them.
         */
        public final Object logService;
        public final NftPreferences nftPreferences;
        public final Observable.Transformer<Playlist, Playlist> playlistTransformer;
        public final Resolver resolver;
        public final RxResolver rxResolver;
        public final Object objectMapper;
        public final MusicLiteStreamingCheck streamingCheck;
        public final MixLoader mixLoader;

        /**
         * The argument order must match the call in injectMembers. logService and objectMapper are
         * both Object, so swapping them there would still compile.
         */
        Dependencies(ServiceHelper serviceHelper, Object logService, NftPreferences nftPreferences,
                Observable.Transformer<Playlist, Playlist> playlistTransformer, Resolver resolver, RxResolver rxResolver,
                Object objectMapper, MusicLiteStreamingCheck streamingCheck, MixLoader mixLoader) {
            this.serviceHelper = serviceHelper;
            this.logService = logService;
            this.nftPreferences = nftPreferences;
            this.playlistTransformer = playlistTransformer;
            this.resolver = resolver;
            this.rxResolver = rxResolver;
            this.objectMapper = objectMapper;
            this.streamingCheck = streamingCheck;
            this.mixLoader = mixLoader;
        }
    }

    /**
     * The class keeps providers rather than values, so each injection reads them afresh.
     */
    private final Provider<ServiceHelper> serviceHelperProvider;
    private final Provider<?> logServiceProvider;
    private final Provider<NftPreferences> nftPreferencesProvider;
    private final Provider<Observable.Transformer<Playlist, Playlist>> playlistTransformerProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<RxResolver> rxResolverProvider;
    private final Provider<?> objectMapperProvider;
    private final Provider<MusicLiteStreamingCheck> streamingCheckProvider;
    private final Provider<MixLoader> mixLoaderProvider;

    /**
     * Only stores the nine providers without calling them. A null provider fails with
     * NullPointerException only at injection time, and only for a Target view.
     */
    private PlaylistComponentFactory(Provider<ServiceHelper> serviceHelperProvider, Provider<?> logServiceProvider,
            Provider<NftPreferences> nftPreferencesProvider, Provider<Observable.Transformer<Playlist, Playlist>> playlistTransformerProvider,
            Provider<Resolver> resolverProvider, Provider<RxResolver> rxResolverProvider, Provider<?> objectMapperProvider,
            Provider<MusicLiteStreamingCheck> streamingCheckProvider, Provider<MixLoader> mixLoaderProvider) {
        this.serviceHelperProvider = serviceHelperProvider;
        this.logServiceProvider = logServiceProvider;
        this.nftPreferencesProvider = nftPreferencesProvider;
        this.playlistTransformerProvider = playlistTransformerProvider;
        this.resolverProvider = resolverProvider;
        this.rxResolverProvider = rxResolverProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.streamingCheckProvider = streamingCheckProvider;
        this.mixLoaderProvider = mixLoaderProvider;
    }

    /**
     * Returns the injector typed as MembersInjector<PlaylistView>, so callers see only
     * injectMembers. The arguments come in the same order as the constructor's.
     */
    public static MembersInjector<PlaylistView> create(Provider<ServiceHelper> serviceHelperProvider, Provider<?> logServiceProvider,
            Provider<NftPreferences> nftPreferencesProvider, Provider<Observable.Transformer<Playlist, Playlist>> playlistTransformerProvider,
            Provider<Resolver> resolverProvider, Provider<RxResolver> rxResolverProvider, Provider<?> objectMapperProvider,
            Provider<MusicLiteStreamingCheck> streamingCheckProvider, Provider<MixLoader> mixLoaderProvider) {
        return new PlaylistComponentFactory(serviceHelperProvider, logServiceProvider, nftPreferencesProvider, playlistTransformerProvider,
                resolverProvider, rxResolverProvider, objectMapperProvider, streamingCheckProvider, mixLoaderProvider);
    }

    @Override
    public void injectMembers(PlaylistView instance) {
        // A null view is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // For a Target view, the nine providers are called left to right in field order, then
        // setDependencies is called once. A plain PlaylistView falls through untouched.
        if (instance instanceof Target) {
            ((Target) instance).setDependencies(new Dependencies(serviceHelperProvider.get(), logServiceProvider.get(),
                    nftPreferencesProvider.get(), playlistTransformerProvider.get(), resolverProvider.get(), rxResolverProvider.get(),
                    objectMapperProvider.get(), streamingCheckProvider.get(), mixLoaderProvider.get()));
        }
    }
}
