/*
 * Fills the three injected fields of a FolderEditFragment: create keeps one provider per field,
 * and each injectMembers call reads all three anew and assigns them straight to the fragment's
 * package-private fields.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Scheduler;

/** Sets FolderEditFragment's folder loaders, resolver and background scheduler. */
public final class FolderEditFragment_MembersInjector implements MembersInjector<FolderEditFragment> {
    /**
     * Held as providers so every injection takes its value at that moment rather than one fixed at
     * create.
     */
    private final Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * Private, so create is the only way to build one.
     */
    private FolderEditFragment_MembersInjector(Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider,
            Provider<Resolver> resolverProvider, Provider<Scheduler> schedulerProvider) {
        this.folderDataLoaderFactoryProvider = folderDataLoaderFactoryProvider;
        this.resolverProvider = resolverProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<FolderEditFragment> create(Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider,
            Provider<Resolver> resolverProvider, Provider<Scheduler> schedulerProvider) {
        return new FolderEditFragment_MembersInjector(folderDataLoaderFactoryProvider, resolverProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(FolderEditFragment instance) {
        // Rejects a null fragment before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in order: loader factory, resolver, scheduler; if a provider throws, the fields
        // after it keep their earlier values. The fragment's remove accepts a null scheduler, so
        // whatever that provider gives is used as is.
        instance.folderDataLoaderFactory = folderDataLoaderFactoryProvider.get();
        instance.resolver = resolverProvider.get();
        instance.scheduler = schedulerProvider.get();
    }
}
