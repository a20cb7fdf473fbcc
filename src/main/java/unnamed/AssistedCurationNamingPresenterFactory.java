/*
 * A Dagger factory that builds a new AssistedCurationNamingPresenter on each get call. The view
 * and folder id come straight from the naming module. The logger, playlist creator, playlist
 * loader and navigator are taken from their providers at call time, so each presenter gets
 * whatever those providers return then. The constructor null-checks the module and all four
 * providers only when assertions are enabled. With assertions off, a null is stored and fails
 * later when get dereferences it.
 */
package unnamed;

import com.spotify.music.spotlets.assistedcuration.naming.AssistedCurationNamingLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AssistedCurationNamingPresenterFactory implements Factory {
    private static boolean assertionsDisabled =
            !AssistedCurationNamingPresenterFactory.class.desiredAssertionStatus();
    private final AssistedCurationNamingModule module;
    private final Provider<AssistedCurationNamingLogger> loggerProvider;
    private final Provider<PlaylistCreator> playlistOperationsProvider;
    private final Provider<NamingPlaylistLoader> loaderProvider;
    private final Provider<Navigator> navigatorProvider;

    private AssistedCurationNamingPresenterFactory(AssistedCurationNamingModule module,
                                                   Provider<AssistedCurationNamingLogger> loggerProvider,
                                                   Provider<PlaylistCreator> playlistOperationsProvider,
                                                   Provider<NamingPlaylistLoader> loaderProvider,
                                                   Provider<Navigator> navigatorProvider) {
        // Each check-then-assign pair follows the parameter order, so a failing check throws
        // AssertionError before any later field is set.
        if (!assertionsDisabled) {
            if (!(module != null)) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!assertionsDisabled) {
            if (!(loggerProvider != null)) {
                throw new AssertionError();
            }
        }
        this.loggerProvider = loggerProvider;
        if (!assertionsDisabled) {
            if (!(playlistOperationsProvider != null)) {
                throw new AssertionError();
            }
        }
        this.playlistOperationsProvider = playlistOperationsProvider;
        if (!assertionsDisabled) {
            if (!(loaderProvider != null)) {
                throw new AssertionError();
            }
        }
        this.loaderProvider = loaderProvider;
        if (!assertionsDisabled) {
            if (!(navigatorProvider != null)) {
                throw new AssertionError();
            }
        }
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * create takes the module first and then the providers in constructor order. It adds no checks
     * of its own beyond the constructor's.
     */
    public static Factory<AssistedCurationNamingPresenter> create(AssistedCurationNamingModule module,
                                                                  Provider<AssistedCurationNamingLogger> loggerProvider,
                                                                  Provider<PlaylistCreator> playlistOperationsProvider,
                                                                  Provider<NamingPlaylistLoader> loaderProvider,
                                                                  Provider<Navigator> navigatorProvider) {
        return new AssistedCurationNamingPresenterFactory(module,
                                                          loggerProvider,
                                                          playlistOperationsProvider,
                                                          loaderProvider,
                                                          navigatorProvider);
    }

    @Override
    public final AssistedCurationNamingPresenter get() {
        // The module is read once into a local, and its view and folderId fields are used as they
        // stand at this call.
        AssistedCurationNamingModule namingModule = module;
        // The arguments follow the presenter's constructor order: view, logger, playlist creator,
        // loader, navigator, folder id. The view is the module's own instance, so presenters built
        // from one module share that view.
        return Preconditions3.checkNotNull(new AssistedCurationNamingPresenter(namingModule.view,
                                                                               loggerProvider.get(),
                                                                               playlistOperationsProvider.get(),
                                                                               loaderProvider.get(),
                                                                               navigatorProvider.get(),
                                                                               namingModule.folderId),
                                           "Cannot return null from a non-@Nullable @Provides method");
    }
}
