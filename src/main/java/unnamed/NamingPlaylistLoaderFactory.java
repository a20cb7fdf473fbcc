/*
 * Dagger factory for NamingPlaylistLoader: create() stores the context and
 * folder-data-loader-factory providers, and get() asks both again on each call, so a loader sees
 * what those bindings return at that moment.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides a new NamingPlaylistLoader (the user's playlist count for naming a mix) on each get. */
public final class NamingPlaylistLoaderFactory implements Factory<NamingPlaylistLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;

    private NamingPlaylistLoaderFactory(Provider<Context> contextProvider,
            Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.folderDataLoaderFactoryProvider = folderDataLoaderFactoryProvider;
    }

    public static Factory<NamingPlaylistLoader> create(Provider<Context> contextProvider,
            Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        return new NamingPlaylistLoaderFactory(contextProvider, folderDataLoaderFactoryProvider);
    }

    @Override
    public NamingPlaylistLoader get() {
        // The provider values go to the constructor as returned, context first, then the folder
        // data loader factory.
        return new NamingPlaylistLoader(contextProvider.get(), folderDataLoaderFactoryProvider.get());
    }
}
