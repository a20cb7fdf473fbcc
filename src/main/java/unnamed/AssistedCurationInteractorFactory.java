/*
 * Builds an AssistedCurationInteractor on every get(), combining four values read from the
 * CurationModule with objects fetched from nine providers and a newly made Jackson ObjectMapper.
 * The module is held directly, while the other dependencies are asked for through providers at the
 * moment get() runs. Whether two interactors share a dependency therefore depends on how its
 * provider was built. Instances come only from the static create(), which hands its arguments to
 * the private constructor in the same order.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;
import javax.inject.Provider;

public final class AssistedCurationInteractorFactory implements BindingFactory<AssistedCurationInteractor> {
    private static final boolean $assertionsDisabled = !AssistedCurationInteractorFactory.class.desiredAssertionStatus();
    /**
     * Held as is rather than behind a provider; get() reads its playlistUri, playlistName,
     * suggestedName and seedUri fields afresh on each call.
     */
    private final CurationModule module;
    private final Provider<CellTracker> cellTrackerProvider;
    private final Provider<RxResolver> resolverProvider;
    private final Provider<ResolverPlayerConfig> configProvider;
    private final Provider<AssistedCurationTrackLoader> trackLoaderProvider;
    private final Provider<CurationDependencies2> stateStoreProvider;
    private final Provider<GenresLoader> genresLoaderProvider;
    private final Provider<CurationDependencies> playlistTracksLoaderProvider;
    private final Provider<ArtistSectionDeps> preferencesProvider;
    private final Provider<CurationFlags> curationFlagsProvider;

    /**
     * Each argument is asserted non-null only when assertions are enabled. With them off, a null
     * is kept and throws NullPointerException at the next get(), when that field is dereferenced.
     */
    private AssistedCurationInteractorFactory(CurationModule module, Provider<CellTracker> cellTrackerProvider, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider, Provider<AssistedCurationTrackLoader> trackLoaderProvider, Provider<CurationDependencies2> stateStoreProvider, Provider<GenresLoader> genresLoaderProvider, Provider<CurationDependencies> playlistTracksLoaderProvider, Provider<ArtistSectionDeps> preferencesProvider, Provider<CurationFlags> curationFlagsProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!$assertionsDisabled && cellTrackerProvider == null) {
            throw new AssertionError();
        }
        this.cellTrackerProvider = cellTrackerProvider;
        if (!$assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!$assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }
        this.configProvider = configProvider;
        if (!$assertionsDisabled && trackLoaderProvider == null) {
            throw new AssertionError();
        }
        this.trackLoaderProvider = trackLoaderProvider;
        if (!$assertionsDisabled && stateStoreProvider == null) {
            throw new AssertionError();
        }
        this.stateStoreProvider = stateStoreProvider;
        if (!$assertionsDisabled && genresLoaderProvider == null) {
            throw new AssertionError();
        }
        this.genresLoaderProvider = genresLoaderProvider;
        if (!$assertionsDisabled && playlistTracksLoaderProvider == null) {
            throw new AssertionError();
        }
        this.playlistTracksLoaderProvider = playlistTracksLoaderProvider;
        if (!$assertionsDisabled && preferencesProvider == null) {
            throw new AssertionError();
        }
        this.preferencesProvider = preferencesProvider;
        if (!$assertionsDisabled && curationFlagsProvider == null) {
            throw new AssertionError();
        }
        this.curationFlagsProvider = curationFlagsProvider;
    }

    /**
     * Passes its ten arguments unchanged, in the same order, to the private constructor.
     */
    public static BindingFactory<AssistedCurationInteractor> create(CurationModule module, Provider<CellTracker> cellTrackerProvider, Provider<RxResolver> resolverProvider, Provider<ResolverPlayerConfig> configProvider, Provider<AssistedCurationTrackLoader> trackLoaderProvider, Provider<CurationDependencies2> stateStoreProvider, Provider<GenresLoader> genresLoaderProvider, Provider<CurationDependencies> playlistTracksLoaderProvider, Provider<ArtistSectionDeps> preferencesProvider, Provider<CurationFlags> curationFlagsProvider) {
        return new AssistedCurationInteractorFactory(module, cellTrackerProvider, resolverProvider, configProvider, trackLoaderProvider, stateStoreProvider, genresLoaderProvider, playlistTracksLoaderProvider, preferencesProvider, curationFlagsProvider);
    }

    @Override
    public final AssistedCurationInteractor get() {
        CurationModule module = this.module;
        // Every provider lookup happens before the interactor is constructed, so an exception from
        // any provider leaves nothing half built.
        CellTracker cellTracker = this.cellTrackerProvider.get();
        RxResolver resolver = this.resolverProvider.get();
        ResolverPlayerConfig config = this.configProvider.get();
        AssistedCurationTrackLoader trackLoader = this.trackLoaderProvider.get();
        CurationDependencies2 stateStore = this.stateStoreProvider.get();
        GenresLoader genresLoader = this.genresLoaderProvider.get();
        CurationDependencies playlistTracksLoader = this.playlistTracksLoaderProvider.get();
        ArtistSectionDeps preferences = this.preferencesProvider.get();
        CurationFlags curationFlags = this.curationFlagsProvider.get();
        // The first four constructor arguments come from the module in the order playlistUri,
        // playlistName, suggestedName, seedUri. A new ObjectMapper is made here for each
        // interactor, so no two get() results share one. The result is passed through
        // ProvisionChecks.checkNotNull with the @Provides message.
        return ProvisionChecks.checkNotNull(new AssistedCurationInteractor(module.playlistUri, module.playlistName, module.suggestedName, module.seedUri, cellTracker, resolver, new com.fasterxml.jackson.databind.ObjectMapper(), trackLoader, stateStore, genresLoader, playlistTracksLoader, preferences, curationFlags), "Cannot return null from a non-@Nullable @Provides method");
    }
}
