/*
 * Creates FreeTierCollectionPresenter objects for injection. create() stores nine providers
 * without calling them. Each get() asks every provider for a value in constructor-argument order
 * and builds a new presenter, so this factory never reuses a presenter.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTierCollectionPresenterFactory implements Factory<FreeTierCollectionPresenter> {
    /**
     * When assertions are disabled for this class, the constructor's null checks are skipped and
     * null providers are stored as given.
     */
    private static final boolean $assertionsDisabled = !FreeTierCollectionPresenterFactory.class.desiredAssertionStatus();
    private final Provider<FavoritePlaylistStore> favoriteStoreProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<FolderDataLoaderFactory> loaderFactoryProvider;
    private final Provider<DataLoader> loaderProvider;
    private final Provider<FreeTierCollectionLogger> loggerProvider;
    private final Provider<PlaylistNavigator> navigatorProvider;
    private final Provider<ViewSession> sessionProvider;
    private final Provider<Schedulers> settingsProvider;
    private final Provider<FreeTierCollectionView> viewProvider;

    private FreeTierCollectionPresenterFactory(Provider<FreeTierCollectionView> viewProvider, Provider<FolderDataLoaderFactory> loaderFactoryProvider, Provider<DataLoader> loaderProvider, Provider<ViewSession> sessionProvider, Provider<Schedulers> settingsProvider, Provider<Flags> flagsProvider, Provider<PlaylistNavigator> navigatorProvider, Provider<FreeTierCollectionLogger> loggerProvider, Provider<FavoritePlaylistStore> favoriteStoreProvider) {
        // With assertions on, the providers are checked in parameter order, and the first null one
        // raises AssertionError so no factory is created.
        if (!$assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!$assertionsDisabled && loaderFactoryProvider == null) {
            throw new AssertionError();
        }
        this.loaderFactoryProvider = loaderFactoryProvider;
        if (!$assertionsDisabled && loaderProvider == null) {
            throw new AssertionError();
        }
        this.loaderProvider = loaderProvider;
        if (!$assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
        if (!$assertionsDisabled && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
        if (!$assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!$assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!$assertionsDisabled && loggerProvider == null) {
            throw new AssertionError();
        }
        this.loggerProvider = loggerProvider;
        // This check differs only in form: if assertions are off or the argument is non-null, the
        // field is stored and the constructor returns; otherwise control falls through to the
        // throw.
        if ($assertionsDisabled || favoriteStoreProvider != null) {
            this.favoriteStoreProvider = favoriteStoreProvider;
            return;
        }
        throw new AssertionError();
    }

    /**
     * Public entry point that forwards the nine providers unchanged to the private constructor.
     */
    public static Factory<FreeTierCollectionPresenter> create(Provider<FreeTierCollectionView> viewProvider, Provider<FolderDataLoaderFactory> loaderFactoryProvider, Provider<DataLoader> loaderProvider, Provider<ViewSession> sessionProvider, Provider<Schedulers> settingsProvider, Provider<Flags> flagsProvider, Provider<PlaylistNavigator> navigatorProvider, Provider<FreeTierCollectionLogger> loggerProvider, Provider<FavoritePlaylistStore> favoriteStoreProvider) {
        return new FreeTierCollectionPresenterFactory(viewProvider, loaderFactoryProvider, loaderProvider, sessionProvider, settingsProvider, flagsProvider, navigatorProvider, loggerProvider, favoriteStoreProvider);
    }

    /**
     * Every presenter built here reconfigures the DataLoader it receives by setting its sort
     * option and enabling sorting. If the loader provider hands out one shared instance, each
     * get() resets that instance's sort settings.
     */
    public final FreeTierCollectionPresenter get() {
        // Each provider is called exactly once per get(), so providers that build new objects give
        // every presenter fresh dependencies.
        return new FreeTierCollectionPresenter(this.viewProvider.get(), this.loaderFactoryProvider.get(), this.loaderProvider.get(), this.sessionProvider.get(), this.settingsProvider.get(), this.flagsProvider.get(), this.navigatorProvider.get(), this.loggerProvider.get(), this.favoriteStoreProvider.get());
    }
}
