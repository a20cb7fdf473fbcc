/*
 * Builds providers for the collection screen from the activity component and the builder's two
 * modules, ending in a members injector that receives a presenter and an item presenter. Data
 * reaches the presenter through a folder data loader factory, a data loader and a view session,
 * all built on one shared managed resolver. Flags, a logger and a favorite-playlist store keyed by
 * the fragment's URI argument also feed it. The constructor runs initialize(), so every provider
 * is set before injectMembers(Object) can be called.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.freetiercollection.FreeTierCollectionLogger;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Wires the free-tier collection screen. The FreeTierCollectionModule from the builder doubles as
 * view, cell tracker and fragment through unchecked casts, and it is also the object injected in
 * injectMembers(Object).
 */
final class FreeTierCollectionComponentImpl implements FreeTierCollectionComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider<FreeTierCollectionModule> freeTierCollectionModuleProvider;

  private Provider<FreeTierCollectionView> freeTierCollectionViewProvider;

  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;

  private Provider<CellTracker> cellTrackerProvider;

  private Provider<ManagedResolver> managedResolverProvider;

  private Provider<Resolver> resolverProvider;

  private Provider<DataLoader> dataLoaderProvider;

  private Provider<ViewSession> viewSessionProvider;

  private Provider<Fragment> fragmentProvider;

  private Provider<Flags> flagsProvider;

  private Provider<FreeTierCollectionLogger> loggerProvider;

  private Provider<Bundle> bundleProvider;

  private Provider<String> uriProvider;

  private Provider<FavoritePlaylistStore> favoritePlaylistStoreProvider;

  private Provider<FreeTierCollectionPresenter> presenterProvider;

  private Provider<DisplayableClickListener> itemClickListenerProvider;

  private Provider<ItemPresenter> itemPresenterProvider;

  private MembersInjector<FreeTierCollectionModule> freeTierCollectionModuleInjector;

  FreeTierCollectionComponentImpl(
      ActivityComponentImpl activityComponent,
      FreeTierCollectionBuilder builderParam) {
    this.activityComponent = activityComponent;
    // Active only with Java assertions enabled; collectionModule is read unchecked, and the
    // builder has already filled in a default resolverModule when none was set.
    assert builderParam != null;
    initialize(builderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FreeTierCollectionBuilder builderParam) {
    // InstanceFactory returns this same module object on every get(); the casts below reuse this
    // provider, so every consumer sees that one instance.
    this.freeTierCollectionModuleProvider =
        InstanceFactory.create(builderParam.collectionModule);
    this.freeTierCollectionViewProvider =
        (Provider) freeTierCollectionModuleProvider;
    this.folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            ModuleProviders.provideResolver(activityComponent.module),
            ModuleProviders.provideMapperFactory(activityComponent.module));
    this.cellTrackerProvider =
        (Provider) freeTierCollectionModuleProvider;
    // DoubleCheck yields one ManagedResolver per component, shared by the data loader and the view
    // session through resolverProvider; the noOp injector sets no members on it after
    // construction.
    this.managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(),
                activityComponent.contextProvider,
                cellTrackerProvider));
    this.resolverProvider = (Provider) managedResolverProvider;
    // The data loader and the view session both take the builder's resolverModule, which
    // buildInjector defaults when unset, and each is cached per component.
    this.dataLoaderProvider =
        DoubleCheck.provider(
            DataLoaderFactory.create(
                builderParam.resolverModule,
                activityComponent.contextProvider,
                resolverProvider));
    this.viewSessionProvider =
        DoubleCheck.provider(
            ContextResolverProvider.create(
                builderParam.resolverModule,
                activityComponent.contextProvider,
                resolverProvider));
    this.fragmentProvider =
        (Provider) freeTierCollectionModuleProvider;
    this.flagsProvider =
        DoubleCheck.provider(ProvideFragmentFlagsFactory.create(fragmentProvider));
    this.loggerProvider =
        FreeTierCollectionLoggerFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module));
    this.bundleProvider =
        DoubleCheck.provider(ProvideFragmentArgumentsFactory.create(fragmentProvider));
    // Reads the cached arguments Bundle, which reads the fragment provider, so bundleProvider must
    // be assigned first; the URI is computed once per component and passed to the
    // favorite-playlist store.
    this.uriProvider =
        DoubleCheck.provider(ProvideFragmentUriFactory.create(bundleProvider));
    this.favoritePlaylistStoreProvider =
        FavoritePlaylistStoreFactory.create(
            activityComponent.contextProvider,
            ModuleProviders.provideResolver(activityComponent.module),
            ModuleProviders.provideScheduler(activityComponent.module),
            uriProvider,
            ModuleProviders.provideUsername(activityComponent.module));
    // Receives the module as its view through the cast provider; it is not wrapped in DoubleCheck,
    // so nothing at this level caches the presenter between get() calls.
    this.presenterProvider =
        FreeTierCollectionPresenterFactory.create(
            freeTierCollectionViewProvider,
            folderDataLoaderFactoryProvider,
            dataLoaderProvider,
            viewSessionProvider,
            ModuleProviders.provideScheduler(activityComponent.module),
            flagsProvider,
            activityComponent.playlistNavigatorProvider,
            loggerProvider,
            favoritePlaylistStoreProvider);
    // The presenter provider doubles as the item click listener through an unchecked cast, so the
    // presenter object must also be a DisplayableClickListener for the item presenter to use it.
    this.itemClickListenerProvider =
        (Provider) presenterProvider;
    this.itemPresenterProvider =
        ItemPresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            itemClickListenerProvider,
            flagsProvider);
    this.freeTierCollectionModuleInjector =
        FreeTierCollectionModuleInjectorFactory.create(presenterProvider, itemPresenterProvider);
  }

  @Override
  public void injectMembers(Object input) {
    // Throws ClassCastException for input that isn't a FreeTierCollectionModule.
    FreeTierCollectionModule target = (FreeTierCollectionModule) input;
    freeTierCollectionModuleInjector.injectMembers(target);
  }
}
