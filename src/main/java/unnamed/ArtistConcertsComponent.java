package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.eventshub.artistconcerts.ArtistConcertsFragment;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * One component injects the concerts fragment and every view and dialog of the page. All injectors
 * are built in the constructor, and each inject method only applies one of them.
 */
final class ArtistConcertsComponent implements LegacyInjector {
  private final FragmentModule fragmentModule;
  private MembersInjector<ListSettingsFragment> listSettingsFragmentInjector;
  private Provider<Bundle> bundleProvider;
  private Provider<String> stringProvider;
  private Provider<Flags> flagsProvider;
  private Provider<PageDataLoader> pageDataLoaderProvider;
  private Provider<PageDataSource> pageDataSourceProvider;
  private MembersInjector<PageHeaderView> pageHeaderViewInjector;
  private MembersInjector<PageFooterView> pageFooterViewInjector;
  private MembersInjector<PageContentView> pageContentViewInjector;
  private Provider<ColorExtractor> colorExtractorProvider;
  private MembersInjector<ColorHeaderView> colorHeaderViewInjector;
  private MembersInjector<PlayButtonView> playButtonViewInjector;
  private Provider<FolderDataLoaderFactory> folderDataLoaderFactoryProvider;
  private MembersInjector<FolderRowView> folderRowViewInjector;
  private MembersInjector<PlayQueueView> playQueueViewInjector;
  private MembersInjector<ToolbarView> toolbarViewInjector;
  private MembersInjector<PlayerBarView> playerBarViewInjector;
  private MembersInjector<HeaderImageView> headerImageViewInjector;
  private MembersInjector<HeaderTitleView> headerTitleViewInjector;
  private MembersInjector<HeaderSubtitleView> headerSubtitleViewInjector;
  private MembersInjector<HeaderBackgroundView> headerBackgroundViewInjector;
  private MembersInjector<ShareView> shareViewInjector;
  private MembersInjector<NotificationView> notificationViewInjector;
  private MembersInjector<ArtistConcertsFragment> artistConcertsFragmentInjector;
  private Provider<ConcertsDataLoader> concertsDataLoaderProvider;
  private Provider<LifecycleFragment> lifecycleFragmentProvider;
  private Provider<Fragment> fragmentProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider lifecycleSourceProvider;
  private Provider lifecycleSourceAlias;
  private Provider<FragmentLifecycle> fragmentLifecycleProvider;
  private Provider<LifecycleSubscription> concertsSubscriptionProvider;
  private Provider concertsCacheProvider;
  private Provider concertsCacheAlias;
  private Provider<ActivityNavigator> navigatorProvider;
  private Provider concertsPresenterProvider;
  private Provider concertsPresenterAlias;
  private Provider<LifecycleSubscription> locationSubscriptionProvider;
  private Provider locationCacheProvider;
  private Provider locationCacheAlias;
  private Provider locationPresenterProvider;
  private Provider locationPresenterAlias;
  private Provider concertsControllerProvider;
  private Provider<ConcertsFilterModel> concertsFilterModelProvider;
  private MembersInjector<FilterDialogFragment> filterDialogFragmentInjector;
  private MembersInjector<FilterBarView> filterBarViewInjector;
  private MembersInjector<ConcertRowView> concertRowViewInjector;
  private MembersInjector<TicketButtonView> ticketButtonViewInjector;
  private Provider<ListSettingsStore> listSettingsStoreProvider;
  private Provider<ListSettingsPreferences> listSettingsPreferencesProvider;
  private Provider<ListSettingsRepository> listSettingsRepositoryProvider;
  private Provider<ListSettingsManager> listSettingsManagerProvider;
  private MembersInjector<ListSettingsDialog> listSettingsDialogInjector;
  private ActivityComponentImpl activityComponent;

  /**
   * Fields are assigned in dependency order. A factory that reads a provider field before it is
   * assigned would receive null, so keep each provider above its first use.
   */
  private ArtistConcertsComponent(
      final ActivityComponentImpl activityComponent, final FragmentModule fragmentModule) {
    this.activityComponent = activityComponent;
    this.fragmentModule = pqu.a(fragmentModule);
    this.listSettingsFragmentInjector = ListSettingsFragment_MembersInjector.create(
        AppComponentImpl.sortOptionsProvider(this.activityComponent.module));
    // The string comes from the fragment's bundle. Both the page data loader and the list settings
    // repository read it, so bundleProvider must be built first.
    this.bundleProvider = pqp.a(FragmentModule_ProvideBundleFactory.create(this.fragmentModule));
    this.stringProvider = pqp.a(FragmentModule_ProvideStringFactory.create(bundleProvider));
    // These flags are shared by the page data loader and the location presenter.
    this.flagsProvider = pqp.a(FragmentModule_ProvideFlagsFactory.create(this.fragmentModule));
    this.pageDataLoaderProvider =
        PageDataLoader_Factory.create(
            this.activityComponent.contextProvider,
            AppComponentImpl.pageEndpointProvider(this.activityComponent.module),
            stringProvider,
            flagsProvider,
            this.activityComponent.usernameProvider);

    // The header and content views read page data through this one data source provider.
    this.pageDataSourceProvider = PageDataSource_Factory.create(pageDataLoaderProvider);
    this.pageHeaderViewInjector = PageHeaderView_MembersInjector.create(pageDataSourceProvider,
        AppComponentImpl.imageLoaderProvider(this.activityComponent.module));
    this.pageFooterViewInjector = PageFooterView_MembersInjector.create(
        AppComponentImpl.imageLoaderProvider(this.activityComponent.module));
    this.pageContentViewInjector =
        PageContentView_MembersInjector.create(pageDataSourceProvider,
            AppComponentImpl.imageLoaderProvider(this.activityComponent.module),
            this.activityComponent.loggerProvider);

    // The color extractor feeds only the color header view here.
    this.colorExtractorProvider = ColorExtractor_Factory.create(
        AppComponentImpl.bitmapProvider(this.activityComponent.module));
    this.colorHeaderViewInjector =
        ColorHeaderView_MembersInjector.create(
            AppComponentImpl.imageLoaderProvider(this.activityComponent.module), colorExtractorProvider,
            AppComponentImpl.adapterProvider(this.activityComponent.module));

    this.playButtonViewInjector = PlayButtonView_MembersInjector.create(
        AppComponentImpl.playerProvider(this.activityComponent.module));
    this.folderDataLoaderFactoryProvider =
        FolderDataLoaderFactory_Factory.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            AppComponentImpl.ioSchedulerProvider(this.activityComponent.module));

    this.folderRowViewInjector = FolderRowView_MembersInjector.create(folderDataLoaderFactoryProvider);

    this.playQueueViewInjector =
        PlayQueueView_MembersInjector.create(
            AppComponentImpl.playerProvider(this.activityComponent.module),
            this.activityComponent.loggerProvider);

    // module2 is passed here as a provider. Further down it is cast to ActivityNavigator for both
    // presenters.
    this.toolbarViewInjector =
        ToolbarView_MembersInjector.create(
            this.activityComponent.module2,
            AppComponentImpl.toolbarProvider(this.activityComponent.module),
            AppComponentImpl.imageLoaderProvider(this.activityComponent.module));

    this.playerBarViewInjector =
        PlayerBarView_MembersInjector.create(
            AppComponentImpl.playerProvider(this.activityComponent.module),
            this.activityComponent.host);

    ColorPalette_Factory.create(colorExtractorProvider);

    this.headerImageViewInjector =
        HeaderImageView_MembersInjector.create(
            AppComponentImpl.imageLoaderProvider(this.activityComponent.module),
            AppComponentImpl.headerProvider(this.activityComponent.module));

    this.headerTitleViewInjector = HeaderTitleView_MembersInjector.create(
        AppComponentImpl.headerProvider(this.activityComponent.module));

    this.headerSubtitleViewInjector = HeaderSubtitleView_MembersInjector.create(
        AppComponentImpl.headerProvider(this.activityComponent.module));

    this.headerBackgroundViewInjector = HeaderBackgroundView_MembersInjector.create(
        AppComponentImpl.headerProvider(this.activityComponent.module));

    this.shareViewInjector = ShareView_MembersInjector.create(
        AppComponentImpl.shareProvider(this.activityComponent.module),
        AppComponentImpl.intentProvider(this.activityComponent.module));

    this.notificationViewInjector =
        NotificationView_MembersInjector.create(
            AppComponentImpl.notificationProvider(this.activityComponent.module),
            this.activityComponent.loggerProvider);

    this.artistConcertsFragmentInjector = ArtistConcertsFragment_MembersInjector.create(
        AppComponentImpl.fragmentNavigatorProvider(this.activityComponent.module));

    // One concerts data loader provider is shared by the concerts presenter, the location
    // presenter, the controller and the filter model.
    this.concertsDataLoaderProvider =
        ConcertsDataLoader_Factory.create(
            AppComponentImpl.mainSchedulerProvider(this.activityComponent.module),
            AppComponentImpl.locationProvider(this.activityComponent.module),
            AppComponentImpl.connectivityProvider(this.activityComponent.module));

    // The fragment provider stands in for both Fragment and CellTracker through raw casts. The
    // lifecycle source, and through it the fragment lifecycle, are therefore bound to that one
    // fragment.
    this.lifecycleFragmentProvider =
        pqp.a(FragmentModule_ProvideFragmentFactory.create(this.fragmentModule));
    this.fragmentProvider = (Provider<Fragment>) (Provider) lifecycleFragmentProvider;
    this.cellTrackerProvider = (Provider<CellTracker>) (Provider) lifecycleFragmentProvider;
    this.lifecycleSourceProvider =
        LifecycleSource_Factory.create(fragmentProvider, cellTrackerProvider);
    this.lifecycleSourceAlias = lifecycleSourceProvider;
    this.fragmentLifecycleProvider = FragmentLifecycle_Factory.create(lifecycleSourceAlias);
    // Concerts and location subscriptions both follow the same fragment lifecycle provider.
    this.concertsSubscriptionProvider =
        ConcertsSubscription_Factory.create(fragmentLifecycleProvider);
    this.concertsCacheProvider = ConcertsCache_Factory.create(this.activityComponent.contextProvider);
    this.concertsCacheAlias = concertsCacheProvider;
    // The raw cast does not check the type. If module2 does not yield an ActivityNavigator, the
    // presenters fail with a ClassCastException when they use it.
    this.navigatorProvider = (Provider<ActivityNavigator>) (Provider) this.activityComponent.module2;
    this.concertsPresenterProvider =
        ConcertsPresenter_Factory.create(concertsSubscriptionProvider, concertsCacheAlias,
            concertsDataLoaderProvider, navigatorProvider);
    // The alias fields refer to the same provider objects as the fields they copy.
    this.concertsPresenterAlias = concertsPresenterProvider;
    this.locationSubscriptionProvider =
        LocationSubscription_Factory.create(fragmentLifecycleProvider);
    this.locationCacheProvider = LocationCache_Factory.create(this.activityComponent.contextProvider);
    this.locationCacheAlias = locationCacheProvider;
    this.locationPresenterProvider =
        LocationPresenter_Factory.create(locationSubscriptionProvider, concertsDataLoaderProvider,
            flagsProvider, locationCacheAlias, navigatorProvider);
    this.locationPresenterAlias = locationPresenterProvider;

    // The controller also gets cellTrackerProvider, which is the same fragment provider used by
    // the lifecycle source.
    this.concertsControllerProvider =
        ConcertsController_Factory.create(concertsDataLoaderProvider, concertsPresenterAlias,
            locationPresenterAlias, AppComponentImpl.routerProvider(this.activityComponent.module),
            cellTrackerProvider);

    // The filter dialog and the filter bar are injected from this same filter model provider, so
    // both reach the same controller and loader providers.
    this.concertsFilterModelProvider =
        ConcertsFilterModel_Factory.create(concertsControllerProvider, concertsDataLoaderProvider);

    this.filterDialogFragmentInjector =
        FilterDialogFragment_MembersInjector.create(concertsFilterModelProvider);

    this.filterBarViewInjector = FilterBarView_MembersInjector.create(concertsFilterModelProvider);

    this.concertRowViewInjector =
        ConcertRowView_MembersInjector.create(
            AppComponentImpl.rxResolverProvider(this.activityComponent.module),
            this.activityComponent.loggerProvider);

    this.ticketButtonViewInjector =
        TicketButtonView_MembersInjector.create(this.activityComponent.loggerProvider);

    // Store, preferences, repository and manager form a chain, and each step takes the store. Only
    // ListSettingsDialog receives the manager; ListSettingsFragment gets the sort options alone.
    this.listSettingsStoreProvider =
        ListSettingsStore_Factory.create(
            AppComponentImpl.ioSchedulerProvider(this.activityComponent.module),
            AppComponentImpl.mainSchedulerProvider(this.activityComponent.module),
            AppComponentImpl.clockProvider(this.activityComponent.module));

    this.listSettingsPreferencesProvider =
        ListSettingsPreferences_Factory.create(listSettingsStoreProvider,
            AppComponentImpl.preferencesProvider(this.activityComponent.module));

    this.listSettingsRepositoryProvider =
        ListSettingsRepository_Factory.create(listSettingsStoreProvider,
            listSettingsPreferencesProvider, stringProvider);

    this.listSettingsManagerProvider =
        ListSettingsManager_Factory.create(listSettingsStoreProvider, listSettingsRepositoryProvider);

    this.listSettingsDialogInjector =
        ListSettingsDialog_MembersInjector.create(listSettingsManagerProvider);
  }

  /**
   * The byte argument is ignored; this only forwards to the private constructor.
   */
  ArtistConcertsComponent(ActivityComponentImpl activityComponent, FragmentModule fragmentModule, byte b) {
    this(activityComponent, fragmentModule);
  }

  @Override
  public final void inject(ArtistConcertsFragment fragment) {
    artistConcertsFragmentInjector.a(fragment);
  }

  @Override
  public final void inject(HeaderTitleView headerTitleView) {
    headerTitleViewInjector.a(headerTitleView);
  }

  @Override
  public final void inject(HeaderSubtitleView headerSubtitleView) {
    headerSubtitleViewInjector.a(headerSubtitleView);
  }

  @Override
  public final void inject(HeaderBackgroundView headerBackgroundView) {
    headerBackgroundViewInjector.a(headerBackgroundView);
  }

  @Override
  public final void inject(ColorHeaderView colorHeaderView) {
    colorHeaderViewInjector.a(colorHeaderView);
  }

  @Override
  public final void inject(PlayQueueView playQueueView) {
    playQueueViewInjector.injectMembers(playQueueView);
  }

  @Override
  public final void inject(ToolbarView toolbarView) {
    toolbarViewInjector.a(toolbarView);
  }

  @Override
  public final void inject(FolderRowView folderRowView) {
    folderRowViewInjector.a(folderRowView);
  }

  @Override
  public final void inject(PlayButtonView playButtonView) {
    playButtonViewInjector.a(playButtonView);
  }

  @Override
  public final void inject(PageHeaderView pageHeaderView) {
    pageHeaderViewInjector.a(pageHeaderView);
  }

  @Override
  public final void inject(PageContentView pageContentView) {
    pageContentViewInjector.a(pageContentView);
  }

  @Override
  public final void inject(PageFooterView pageFooterView) {
    pageFooterViewInjector.a(pageFooterView);
  }

  @Override
  public final void inject(ShareView shareView) {
    shareViewInjector.injectMembers(shareView);
  }

  @Override
  public final void inject(PlayerBarView playerBarView) {
    playerBarViewInjector.a(playerBarView);
  }

  /**
   * ConcertsEmptyView has no members to inject. The no-op injector leaves the view unchanged.
   */
  @Override
  public final void inject(ConcertsEmptyView concertsEmptyView) {
    ((MembersInjector) MembersInjectors.noOp()).a(concertsEmptyView);
  }

  @Override
  public final void inject(ConcertRowView concertRowView) {
    concertRowViewInjector.a(concertRowView);
  }

  @Override
  public final void inject(TicketButtonView ticketButtonView) {
    ticketButtonViewInjector.a(ticketButtonView);
  }

  @Override
  public final void inject(NotificationView notificationView) {
    notificationViewInjector.a(notificationView);
  }

  @Override
  public final void inject(HeaderImageView headerImageView) {
    headerImageViewInjector.a(headerImageView);
  }

  @Override
  public final void inject(FilterBarView filterBarView) {
    filterBarViewInjector.a(filterBarView);
  }

  @Override
  public final void inject(ListSettingsDialog listSettingsDialog) {
    listSettingsDialogInjector.a(listSettingsDialog);
  }

  @Override
  public final void inject(ListSettingsFragment listSettingsFragment) {
    listSettingsFragmentInjector.a(listSettingsFragment);
  }

  @Override
  public final void inject(FilterDialogFragment filterDialogFragment) {
    filterDialogFragmentInjector.a(filterDialogFragment);
  }
}
