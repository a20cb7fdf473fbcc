/*
 * Fills the four injected fields of a FolderCreateFragment: create keeps one provider per field,
 * and each injectMembers call reads every provider anew and assigns the result straight to the
 * fragment.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Scheduler;

/** Sets FolderCreateFragment's player, resolver, background scheduler and folder loaders. */
public final class FolderCreateFragment_MembersInjector implements MembersInjector<FolderCreateFragment> {
    /**
     * Held as providers, not values, so each injection takes whatever the provider gives at that
     * moment rather than one instance fixed at create.
     */
    private final Provider<Player> playerProvider;
    private final Provider<Resolver> resolverProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;

    /**
     * Private, so create is the only way to build one.
     */
    private FolderCreateFragment_MembersInjector(Provider<Player> playerProvider, Provider<Resolver> resolverProvider,
            Provider<Scheduler> schedulerProvider, Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        this.playerProvider = playerProvider;
        this.resolverProvider = resolverProvider;
        this.schedulerProvider = schedulerProvider;
        this.folderDataLoaderFactoryProvider = folderDataLoaderFactoryProvider;
    }

    public static MembersInjector<FolderCreateFragment> create(Provider<Player> playerProvider, Provider<Resolver> resolverProvider,
            Provider<Scheduler> schedulerProvider, Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider) {
        return new FolderCreateFragment_MembersInjector(playerProvider, resolverProvider, schedulerProvider,
                folderDataLoaderFactoryProvider);
    }

    @Override
    public void injectMembers(FolderCreateFragment instance) {
        // A null fragment is rejected with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned in this order: player, resolver, scheduler, loader factory; if a provider
        // throws, the fields after it keep their earlier values.
        instance.player = playerProvider.get();
        instance.resolver = resolverProvider.get();
        instance.scheduler = schedulerProvider.get();
        instance.folderDataLoaderFactory = folderDataLoaderFactoryProvider.get();
    }
}
