/*
 * Injects a ResultEvent with a recently played callback, the activity's logger and a sort
 * controller. The constructor requires non-null fragment and list modules and derives Flags, the
 * lifecycle fragment, its Bundle and a String from the fragment module. It also builds a
 * ManagedResolver that tracks the fragment. Loader and presenter come from the list module and
 * feed the callback. List settings flow from a store through preferences and a repository given
 * that String into the manager that the sort controller uses.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class ServiceComponent implements ListComponent {
  private final FragmentModule fragmentModule;
  private final ListModule listModule;
  private Provider<Flags> flagsProvider;
  private Provider<LifecycleFragment> lifecycleFragmentProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<ManagedResolver> managedResolverProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider;
  private Provider<RecentlyPlayedCallback> recentlyPlayedPresenterProvider;
  private Provider<RecentlyPlayedPresenter> recentlyPlayedCallbackProvider;
  private Provider<ListSettingsStore> listSettingsStoreProvider;
  private Provider<ListSettingsPreferences> listSettingsPreferencesProvider;
  private Provider<Bundle> bundleProvider;
  private Provider<String> stringProvider;
  private Provider<ListSettingsRepository> listSettingsRepositoryProvider;
  private Provider<ListSettingsManager> listSettingsManagerProvider;
  private Provider<RecentlyPlayedSortController> sortControllerProvider;
  private MembersInjector<ResultEvent> resultEventInjector;
  private ActivityComponentImpl activityComponent;

  private ServiceComponent(
      final ActivityComponentImpl activityComponent, final FragmentModule fragmentModule,
      final ListModule listModule) {
    this.activityComponent = activityComponent;
    // checkNotNull throws NullPointerException for a missing module before any provider is built.
    this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
    this.listModule = Preconditions.checkNotNull(listModule);
    // Cached per component, so the loader and the callback read the same Flags.
    flagsProvider = DoubleCheck.provider(FragmentModule_ProvideFlagsFactory.create(this.fragmentModule));

    this.lifecycleFragmentProvider =
        DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(this.fragmentModule));
    // The lifecycle fragment itself is the CellTracker given to the resolver, through a double
    // cast with no runtime check.
    this.cellTrackerProvider = (Provider<CellTracker>) (Provider) lifecycleFragmentProvider;
    this.managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(), activityComponent.contextProvider,
                cellTrackerProvider));
    this.resolverProvider = (Provider<Resolver>) (Provider) managedResolverProvider;

    // DoubleCheck keeps one loader per component, and the callback provider below reads it through
    // this cache.
    this.recentlyPlayedLoaderProvider =
        DoubleCheck.provider(ListProviderFactory.create(this.listModule,
            activityComponent.contextProvider, resolverProvider, flagsProvider));

    this.recentlyPlayedPresenterProvider =
        DoubleCheck.provider(ListPresenterFactory.create(this.listModule));

    // Fed by the cached loader, the list module's cached value and Flags, while this provider
    // itself adds no caching.
    this.recentlyPlayedCallbackProvider = RecentlyPlayedPresenterFactory.create(
        activityComponent.contextProvider, flagsProvider, recentlyPlayedLoaderProvider,
        recentlyPlayedPresenterProvider);

    // Takes the IO and main schedulers and a clock from the app module, and this one provider
    // feeds preferences, repository and manager without a DoubleCheck around it.
    this.listSettingsStoreProvider =
        ListSettingsStore_Factory.create(
            AppComponentImpl.ioSchedulerProvider(activityComponent.module),
            AppComponentImpl.mainSchedulerProvider(activityComponent.module),
            AppComponentImpl.clockProvider(activityComponent.module));

    this.listSettingsPreferencesProvider = ListSettingsPreferences_Factory.create(
        listSettingsStoreProvider, AppComponentImpl.preferencesProvider(activityComponent.module));

    this.bundleProvider = DoubleCheck.provider(FragmentModule_ProvideBundleFactory.create(this.fragmentModule));

    // Derived from the cached Bundle and cached itself, so the String is computed at most once per
    // component.
    this.stringProvider = DoubleCheck.provider(FragmentModule_ProvideStringFactory.create(bundleProvider));

    this.listSettingsRepositoryProvider = ListSettingsRepository_Factory.create(
        listSettingsStoreProvider, this.listSettingsPreferencesProvider, stringProvider);

    this.listSettingsManagerProvider =
        ListSettingsManager_Factory.create(listSettingsStoreProvider, listSettingsRepositoryProvider);

    this.sortControllerProvider = RecentlyPlayedSortController_Factory.create(
        ListSettingsDefaults_Factory.create(), listSettingsManagerProvider);

    // The ResultEvent receives the callback, the activity logger and the sort controller in that
    // order.
    this.resultEventInjector =
        ResultEvent_MembersInjector.create(
            recentlyPlayedCallbackProvider,
            activityComponent.loggerProvider, sortControllerProvider);
  }

  ServiceComponent(ActivityComponentImpl activityComponent, FragmentModule fragmentModule, ListModule listModule, byte b) {
    this(activityComponent, fragmentModule, listModule);
  }


  @Override
  public final void inject(ResultEvent resultEvent) {
    resultEventInjector.injectMembers(resultEvent);
  }
}
