/*
 * Dagger members injector for AddToPlaylistFragment. It holds one provider per injected field. On
 * each injectMembers call it asks every provider for a value and writes it straight into the
 * fragment's package-private fields, in the order context, folder loader factory, folder list,
 * track appender. A provider that throws leaves the fields after it unset.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets AddToPlaylistFragment's context, folder loaders and track appender. */
public final class AddToPlaylistFragment_MembersInjector implements MembersInjector<AddToPlaylistFragment> {
    private final Provider<Context> contextProvider;
    private final Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
    private final Provider<FolderList> folderListProvider;
    private final Provider<PlaylistTrackAppender> trackAppenderProvider;

    /**
     * Providers are stored as given without a null check, so a null provider fails only when
     * injectMembers calls it.
     */
    private AddToPlaylistFragment_MembersInjector(Provider<Context> contextProvider,
            Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider, Provider<FolderList> folderListProvider,
            Provider<PlaylistTrackAppender> trackAppenderProvider) {
        this.contextProvider = contextProvider;
        this.folderDataLoaderFactoryProvider = folderDataLoaderFactoryProvider;
        this.folderListProvider = folderListProvider;
        this.trackAppenderProvider = trackAppenderProvider;
    }

    public static MembersInjector<AddToPlaylistFragment> create(Provider<Context> contextProvider,
            Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider, Provider<FolderList> folderListProvider,
            Provider<PlaylistTrackAppender> trackAppenderProvider) {
        return new AddToPlaylistFragment_MembersInjector(contextProvider, folderDataLoaderFactoryProvider,
                folderListProvider, trackAppenderProvider);
    }

    @Override
    public void injectMembers(AddToPlaylistFragment instance) {
        // A null fragment is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fresh values are fetched on every call, so whether two fragments share an instance
        // depends on how each provider is scoped.
        instance.context = contextProvider.get();
        instance.folderDataLoaderFactory = folderDataLoaderFactoryProvider.get();
        instance.folderList = folderListProvider.get();
        instance.trackAppender = trackAppenderProvider.get();
    }
}
