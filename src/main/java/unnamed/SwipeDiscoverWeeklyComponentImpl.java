/*
 * Builds the provider graph for the Discover Weekly playlist screen and injects a
 * DiscoverWeeklyFragment with it. The fragment from the builder is the root: it supplies the view
 * URI, flags, lifecycle and cell tracker. From these the graph derives the playlist stream,
 * explicit-content handling, the player, event logging, track and episode repositories and sort
 * options, all feeding one list presenter. A second branch builds an optional swipe entity cell
 * from resolved strings and a bitmap stream, together with a flag. inject(Object) hands the
 * fragment to one members injector that receives the presenter, flags, bitmap loader, sort data,
 * sponsorship context, URI string and optional cell.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View.OnClickListener;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistsResponse;
import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.social.model.Images;

import dagger.internal.MembersInjectors;

import java.util.List;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

final class SwipeDiscoverWeeklyComponentImpl implements DiscoverWeeklyComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider<PlaylistDataLoaderFactory> playlistDataLoaderFactoryProvider;

  private Provider<DiscoverWeeklyFragment> fragmentProvider;

  private Provider<FeatureContext> featureContextProvider;

  private Provider<ViewUri> viewUriProvider;

  private Provider<BaseFormatListFragment<?>> formatListFragmentProvider;

  private Provider<FormatListTypeHelper> formatListTypeHelperProvider;

  private Provider<String> viewUriStringProvider;

  private Provider<Fragment> fragmentInstanceProvider;

  private Provider<Flags> flagsProvider;

  private Provider<ObservableSource> settingProvider;

  private Provider<Observable<Boolean>> observableBooleanProvider;

  private Provider playerStreamProvider;

  private Provider<ExplicitContentPreferences> explicitContentPreferencesProvider;

  private Provider<CellTracker> cellTrackerProvider;

  private Provider lifecycleProvider;

  private Provider lifecycleSourceProvider;

  private Provider<FragmentLifecycleOwner> lifecycleOwnerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider dialogFactoryProvider;

  private Provider dialogFactoryRefProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider explicitContentPresenterProvider;

  private Provider explicitContentPresenterRefProvider;

  private Provider<EventBus> eventBusSourceProvider;

  private Provider dialogFactoryImplProvider;

  private Provider dialogFactoryImplRefProvider;

  private Provider explicitContentDialogProvider;

  private Provider explicitContentDialogRefProvider;

  private Provider explicitContentHandlerProvider;

  private Provider<Navigator2> navigator2Provider;

  private Provider<Observable<PlaylistResult>> playlistResultObservableProvider;

  private Provider<Observable<PlayerState>> playerStateObservableProvider;

  private Provider<Observable<PlayerTrack>> playerTrackObservableProvider;

  private Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider;

  private Provider<PlayerFactory> playerFactoryProvider;

  private Provider<ManagedResolver> managedResolverProvider;

  private Provider<Resolver> resolverProvider;

  private Provider<PlaybackSource> playbackSourceProvider;

  private Provider<FeatureIdentifier> featureIdentifierProvider;

  private Provider<FragmentCallbacks> fragmentCallbacksProvider;

  private Provider<FeatureIdentifier> sessionFeatureIdentifierProvider;

  private Provider<Player> playerProvider;

  private Provider<Boolean> flagsBooleanProvider;

  private Provider<EpisodeFetcher> connectionProvider;

  private Provider<PlaylistItemPlayer> playerItemProvider;

  private Provider<PlaylistCallbacks> playlistCallbacksProvider;

  private Provider playlistServiceConfigProvider;

  private Provider<PlaylistOptionsController> playlistOptionsControllerProvider;

  private Provider<PlaylistOptions> playlistOptionsProvider;

  private Provider<PlaybackHelper> playbackHelperProvider;

  private Provider<DiscoverWeeklyView> discoverWeeklyViewProvider;

  private Provider<EventLoggerFactory> eventLoggerSourceProvider;

  private Provider<EventLogger2> eventLoggerProvider;

  private Provider<Dependencies> dependenciesProvider;

  private Provider<EventLoggerHolder> eventLoggerHolderProvider;

  private Provider<TrackRequestFactoryImpl> trackRequestFactoryProvider;

  private Provider<PreviewRepository<Track2>> trackRepositoryProvider;

  private Provider<EpisodeLoaderFactory> episodeLoaderFactoryProvider;

  private Provider<PreviewRepository<ShowEntity>> episodeRepositoryProvider;

  private Provider<ResolverHolder> resolverHolderProvider;

  private Provider<List<SortOption>> sortOptionsProvider;

  private Provider<PlaylistSortModel> playlistSortModelProvider;

  private Provider<DiscoverWeeklyStringFormatter> stringFormatterProvider;

  private Provider<DiscoverWeeklyListPresenter> listPresenterProvider;

  private Provider<PlaylistPresenter> playlistPresenterProvider;

  private Provider<BitmapLoader> bitmapLoaderProvider;

  private Provider<AbstractPlaylistFragment<?>> abstractFragmentProvider;

  private Provider<OnClickListener> clickListenerProvider;

  private Provider<ItemListener<PlaylistItem>> itemListenerProvider;

  private Provider<PlaylistItemAdapter2> playlistItemAdapterProvider;

  private Provider<PlaylistItemAdapter<?>> itemAdapterProvider;

  private Provider sortFilterDataProvider;

  private Provider<SponsoredSource> sponsoredSourceProvider;

  private Provider<SponsoredContext> sponsoredContextProvider;

  private Provider<String> stringResourceProvider;

  private Provider<Observable<String>> resolverRequestObservableProvider;

  private Provider<RxTypedResolver<PlaylistsResponse>> playlistsResolverProvider;

  private Provider<PlaylistLinkResolver> playlistLinkResolverProvider;

  private Provider<Observable<String>> resolvedStringObservableProvider;

  private Provider<Observable<String>> concatStringObservableProvider;

  private Provider<rx.functions.Func1<String, Observable<Images>>> imageUriFunctionProvider;

  private Provider<Observable<String>> imageUriObservableProvider;

  private Provider<Observable<Bitmap>> bitmapObservableProvider;

  private Provider<Observable<Integer>> integerObservableProvider;

  private Provider<SwipeDiscoverWeeklyEntityCell> swipeEntityCellProvider;

  private Provider<Boolean> swipeDwFlagProvider;

  private Provider<Optional<SwipeDiscoverWeeklyEntityCell>> optionalCellProvider;

  private MembersInjector<DiscoverWeeklyFragment> fragmentMembersInjector;

  SwipeDiscoverWeeklyComponentImpl(ActivityComponentImpl activityComponent,
      DiscoverWeeklyComponentBuilder builderParam) {
    this.activityComponent = activityComponent;
    // Checked only when Java assertions are enabled; the builder's dependency field is read
    // unchecked below.
    assert builderParam != null;
    initialize(builderParam);
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument, because passing a
   * field reads its value at that moment. Moving an assignment below its first use would hand a
   * null provider to that factory. The raw (Provider) casts are unchecked: the underlying object must
   * really be of the field's declared type, and a mismatch only shows up where a consumer uses the
   * value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiscoverWeeklyComponentBuilder builderParam) {
    this.playlistDataLoaderFactoryProvider =
        PlaylistDataLoaderFactory_Factory.create(
            ModuleProviders.provideResolver(activityComponent.module),
            ModuleProviders.provideMapperFactory(activityComponent.module));
    // InstanceFactory returns this same fragment on every get(), so every provider cast from it
    // below resolves to one object.
    this.fragmentProvider =
        InstanceFactory.create(builderParam.dependency);
    // The fragment instance also serves as several of the dependencies below.
    this.featureContextProvider =
        (Provider) fragmentProvider;
    // The view URI is derived from the fragment as FeatureContext and is not cached here; the URI
    // string below is cached instead.
    this.viewUriProvider =
        ViewUriProvidesFactory.create(featureContextProvider);
    this.formatListFragmentProvider =
        (Provider) fragmentProvider;
    this.formatListTypeHelperProvider =
        FormatListTypeHelperFactory.create(formatListFragmentProvider);
    // Cached once per component; it combines the view URI with the format list type helper, and
    // many later providers read it, among them the player stream, item player, logger, sort model
    // and swipe cell.
    this.viewUriStringProvider =
        DoubleCheck.provider(
            ViewUriStringFactory.create(viewUriProvider, formatListTypeHelperProvider));
    this.fragmentInstanceProvider =
        (Provider) fragmentProvider;
    // Flags are read from the fragment once and shared by the player stream, dialog presenter,
    // item player, adapter, list presenter, swipe flag and fragment injector.
    this.flagsProvider =
        DoubleCheck.provider(ProvideFragmentFlagsFactory.create(fragmentInstanceProvider));
    this.settingProvider =
        ObservableSettingFactory.create(
            ModuleProviders.provideDefaultSettings(activityComponent.module));
    this.observableBooleanProvider =
        ObservableBooleanFactory.create(settingProvider);
    // One cached stream per component, built from the data loader factory, URI string, flags and a
    // boolean setting observable; the playlist observable and the options controller both read it,
    // so they get the same object.
    this.playerStreamProvider =
        DoubleCheck.provider(
            PlayerStreamFactory.create(
                playlistDataLoaderFactoryProvider,
                viewUriStringProvider,
                flagsProvider,
                observableBooleanProvider));
    // Explicit-content preferences come from the activity's feature toggles, session details and
    // settings; they are not cached here and go to four consumers below.
    this.explicitContentPreferencesProvider =
        ExplicitContentPreferencesFactory.create(
            ModuleProviders.provideFeatureToggles(activityComponent.module),
            ModuleProviders.provideSessionDetails(activityComponent.module),
            ModuleProviders.provideSettings(activityComponent.module));
    this.cellTrackerProvider =
        (Provider) fragmentProvider;
    // Lifecycle comes from the fragment, both as the Fragment and as the cell tracker;
    // lifecycleSourceProvider is the same provider under a second field.
    this.lifecycleProvider =
        LifecycleProvidesFactory.create(fragmentInstanceProvider, cellTrackerProvider);
    this.lifecycleSourceProvider =
        lifecycleProvider;
    this.lifecycleOwnerProvider =
        FragmentLifecycleOwnerFactory.create(lifecycleSourceProvider);
    // Two event buses are built over the same lifecycle owner: this one for the explicit-content
    // presenter, and eventBusSourceProvider for the dialog presenter.
    this.eventBusProvider =
        EventBusFactory.create(lifecycleOwnerProvider);
    // Two dialog factories exist: this alternative one feeds the explicit-content presenter, while
    // the one built at dialogFactoryImplProvider feeds the dialog presenter.
    this.dialogFactoryProvider =
        ExplicitContentDialogFactoryAltImplFactory.create(activityComponent.contextProvider);
    this.dialogFactoryRefProvider =
        dialogFactoryProvider;
    // Unchecked cast of the activity's navigator; the same navigator goes to both explicit-content
    // presenters.
    this.navigatorProvider =
        (Provider) activityComponent.activityNavigatorProvider;
    this.explicitContentPresenterProvider =
        ExplicitContentPresenterFactory.create(
            eventBusProvider, dialogFactoryRefProvider, explicitContentPreferencesProvider, navigatorProvider);
    this.explicitContentPresenterRefProvider =
        explicitContentPresenterProvider;
    this.eventBusSourceProvider =
        EventBusSourceFactory.create(lifecycleOwnerProvider);
    this.dialogFactoryImplProvider =
        ExplicitContentDialogFactoryImplFactory.create(activityComponent.contextProvider);
    this.dialogFactoryImplRefProvider =
        dialogFactoryImplProvider;
    // The dialog presenter takes its own event bus, the preferences, flags, the implementation
    // dialog factory and the navigator.
    this.explicitContentDialogProvider =
        ExplicitContentDialogPresenterFactory.create(
            eventBusSourceProvider, explicitContentPreferencesProvider, flagsProvider, dialogFactoryImplRefProvider, navigatorProvider);
    this.explicitContentDialogRefProvider =
        explicitContentDialogProvider;
    // Joins the preferences, both presenters, the scheduler and the cell tracker into one handler.
    this.explicitContentHandlerProvider =
        ExplicitContentHandlerFactory.create(
            explicitContentPreferencesProvider,
            explicitContentPresenterRefProvider,
            explicitContentDialogRefProvider,
            ModuleProviders.provideScheduler(activityComponent.module),
            cellTrackerProvider);
    // Navigator2 pairs the handler with the preferences and feeds both the playlist observable and
    // the list presenter.
    this.navigator2Provider =
        Navigator2Factory.create(explicitContentHandlerProvider, explicitContentPreferencesProvider);
    // Built from the cached player stream, Navigator2 and the scheduler; not cached itself.
    this.playlistResultObservableProvider =
        PlaylistObservableFactory.create(
            playerStreamProvider,
            navigator2Provider,
            ModuleProviders.provideScheduler(activityComponent.module));
    this.playerStateObservableProvider =
        PlayerStateFactory.create(
            ModuleProviders.provideRxPlayer(activityComponent.module), viewUriStringProvider);
    // Derived from the player-state observable, which takes the activity's rx player and the URI
    // string; cached, so the subscriber below always reads the same track observable.
    this.playerTrackObservableProvider =
        DoubleCheck.provider(
            RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(playerStateObservableProvider));
    // Cached; the noOp injector sets no members on the subscriber after construction.
    this.playerTrackSubscriberProvider =
        DoubleCheck.provider(
            PlayerTrackSubscriberFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                playerTrackObservableProvider,
                cellTrackerProvider));
    this.playerFactoryProvider =
        ModuleProviders.provideCosmosPlayer(activityComponent.module);
    // One ManagedResolver per component, bound to the fragment as cell tracker. resolverProvider
    // is the same provider cast to Resolver, and the player, connection, track and episode loaders
    // take it. The image fetcher takes this provider directly.
    this.managedResolverProvider =
        DoubleCheck.provider(
            ManagedResolver_Factory.create(
                MembersInjectors.noOp(),
                activityComponent.contextProvider,
                cellTrackerProvider));
    this.resolverProvider =
        (Provider) managedResolverProvider;
    // Feature identifiers come from the fragment twice, once as PlaybackSource and once as
    // FragmentCallbacks, and both go to the player.
    this.playbackSourceProvider =
        (Provider) fragmentProvider;
    this.featureIdentifierProvider =
        PlaybackSourceFactory.create(playbackSourceProvider);
    this.fragmentCallbacksProvider =
        (Provider) fragmentProvider;
    this.sessionFeatureIdentifierProvider =
        ProvideFeatureIdentifierFactory.create(fragmentCallbacksProvider);
    // Combines the activity's cosmos player factory, the shared resolver, the view URI and both
    // feature identifiers; not cached here.
    this.playerProvider =
        ProvidePlayerFactory.create(
            playerFactoryProvider,
            resolverProvider,
            viewUriProvider,
            featureIdentifierProvider,
            sessionFeatureIdentifierProvider);
    // A boolean derived from the cached flags, given both to the item player and to the list
    // presenter.
    this.flagsBooleanProvider =
        FlagsBooleanProvider.create(flagsProvider);
    this.connectionProvider =
        ConnectionProviderFactory.create(activityComponent.contextProvider, resolverProvider);
    // Draws on the player, flags and the derived boolean, the activity's playlist navigator and
    // player configuration, the episode fetcher, the format list type helper and the URI string.
    this.playerItemProvider =
        PlaylistItemPlayerFactory.create(
            playerProvider,
            flagsProvider,
            flagsBooleanProvider,
            activityComponent.playlistNavigatorProvider,
            connectionProvider,
            formatListTypeHelperProvider,
            viewUriStringProvider,
            activityComponent.playerConfigurationProvider);
    // The item player doubles as the playlist callbacks through an unchecked cast.
    this.playlistCallbacksProvider =
        (Provider) playerItemProvider;
    this.playlistServiceConfigProvider =
        PlaylistServiceConfigFactory.create(activityComponent.contextProvider, viewUriStringProvider);
    // Reads the same cached player stream as the playlist observable, plus a service config built
    // from the context and URI string; it also serves as PlaylistOptions below.
    this.playlistOptionsControllerProvider =
        PlaylistOptionsControllerFactory.create(playerStreamProvider, playlistServiceConfigProvider);
    this.playlistOptionsProvider =
        (Provider) playlistOptionsControllerProvider;
    // Playback helper over a connector provider and the activity context.
    this.playbackHelperProvider =
        PlaybackHelperFactory.create(ConnectorFactory.create(), activityComponent.contextProvider);
    this.discoverWeeklyViewProvider =
        (Provider) fragmentProvider;
    // Combines the activity's event sender and event source; the logger built next adds the URI
    // string and feature name, and feeds both the dependencies and the logger holder.
    this.eventLoggerSourceProvider =
        EventLoggerProviderFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module),
            ModuleProviders.provideEventSource(activityComponent.module));
    this.eventLoggerProvider =
        ConfigFactory.create(
            eventLoggerSourceProvider,
            viewUriStringProvider,
            DiscoverWeeklyFeatureNameFactory.create());
    this.dependenciesProvider =
        DependenciesFactory.create(eventLoggerProvider);
    this.eventLoggerHolderProvider =
        EventLoggerHolderFactory.create(eventLoggerProvider);
    // Track and episode repositories each get their own loader over the shared resolver, then join
    // in the resolver holder.
    this.trackRequestFactoryProvider =
        TrackRequestFactoryImpl_Factory.create(activityComponent.contextProvider, resolverProvider);
    this.trackRepositoryProvider =
        TrackRepositoryFactory.create(trackRequestFactoryProvider);
    this.episodeLoaderFactoryProvider =
        EpisodeLoaderFactoryProvider.create(activityComponent.contextProvider, resolverProvider);
    this.episodeRepositoryProvider =
        EpisodeRepositoryFactory.create(episodeLoaderFactoryProvider);
    this.resolverHolderProvider =
        ResolverHolderFactory.create(trackRepositoryProvider, episodeRepositoryProvider);
    // The default sort option provider builds the options list here and is used again for the sort
    // model and for the fragment injector.
    this.sortOptionsProvider =
        SortOptionsFactory.create(DefaultSortOptionFactory.create());
    this.playlistSortModelProvider =
        PlaylistSortModelFactory.create(
            viewUriStringProvider,
            DefaultSortOptionFactory.create(),
            sortOptionsProvider,
            ModuleProviders.provideSortData(activityComponent.module));
    // Cached formatter over the activity's resources; the noOp injector sets no members after
    // construction.
    this.stringFormatterProvider =
        DoubleCheck.provider(
            DiscoverWeeklyStringFormatter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                activityComponent.resourcesProvider));
    // Takes sixteen providers after the no-op injector; it is not cached here, and the fragment
    // receives it through the PlaylistPresenter cast below.
    this.listPresenterProvider =
        DiscoverWeeklyListPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            playlistResultObservableProvider,
            playerTrackSubscriberProvider,
            playlistCallbacksProvider,
            playlistOptionsProvider,
            playbackHelperProvider,
            flagsBooleanProvider,
            discoverWeeklyViewProvider,
            dependenciesProvider,
            eventLoggerHolderProvider,
            resolverHolderProvider,
            navigator2Provider,
            playlistSortModelProvider,
            flagsProvider,
            viewUriProvider,
            viewUriStringProvider,
            stringFormatterProvider);
    this.playlistPresenterProvider =
        (Provider) listPresenterProvider;
    // Cached bitmap loader tied to the cell tracker; the bitmap observable for the swipe cell and
    // the fragment injector share it.
    this.bitmapLoaderProvider =
        DoubleCheck.provider(ProvideBitmapLoaderFactory.create(cellTrackerProvider));
    // The fragment also acts as AbstractPlaylistFragment; from it come the click listener and,
    // through another cast, the item listener for the adapter.
    this.abstractFragmentProvider =
        (Provider) fragmentProvider;
    this.clickListenerProvider =
        ClickListenerProvider.create(abstractFragmentProvider);
    this.itemListenerProvider =
        (Provider) abstractFragmentProvider;
    this.playlistItemAdapterProvider =
        PlaylistItemAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            clickListenerProvider,
            itemListenerProvider,
            flagsProvider,
            viewUriProvider);
    this.itemAdapterProvider =
        (Provider) playlistItemAdapterProvider;
    // Combines the adapter, cast to PlaylistItemAdapter, with the sort options list; the fragment
    // injector receives the result.
    this.sortFilterDataProvider =
        SortFilterDataFactory.create(itemAdapterProvider, sortOptionsProvider);
    // Draws on four activity-level sponsorship providers and feeds the sponsored context given to
    // the fragment.
    this.sponsoredSourceProvider =
        SponsoredSourceFactory.create(
            ModuleProviders.provideSponsorshipSource(activityComponent.module),
            ModuleProviders.provideSponsorshipConfig(activityComponent.module),
            ModuleProviders.provideSponsorshipEvents(activityComponent.module),
            ModuleProviders.provideSponsorshipTracker(activityComponent.module));
    this.sponsoredContextProvider =
        SponsoredContextFactory.create(sponsoredSourceProvider);
    this.stringResourceProvider =
        DoubleCheck.provider(StringResourceFactory.create(activityComponent.resourcesProvider));
    // The swipe cell's text comes from concatenating two cached string observables: this resolver
    // request one, and the one resolved through the playlist link resolver.
    this.resolverRequestObservableProvider =
        DoubleCheck.provider(
            ResolverRequestObservableFactory.create(
                ModuleProviders.provideResolver(activityComponent.module), stringResourceProvider));
    this.playlistsResolverProvider =
        DoubleCheck.provider(
            PlaylistsResolverFactory.create(
                ModuleProviders.provideResolver(activityComponent.module)));
    this.playlistLinkResolverProvider =
        PlaylistLinkResolverFactory.create(playlistsResolverProvider, stringResourceProvider);
    this.resolvedStringObservableProvider =
        DoubleCheck.provider(
            ResolvedStringObservableFactory.create(
                playlistLinkResolverProvider, RootlistRequestTaskFactory.getInstance()));
    this.concatStringObservableProvider =
        DoubleCheck.provider(
            ConcatStringObservableFactory.create(
                resolverRequestObservableProvider, resolvedStringObservableProvider));
    // Cached image lookup function over the managed resolver. With the session source it yields
    // image URIs, which become bitmaps through the bitmap loader on the scheduler, and then
    // integers, also on the scheduler.
    this.imageUriFunctionProvider =
        DoubleCheck.provider(
            UserImagesFetcherFactory.create(
                activityComponent.contextProvider,
                managedResolverProvider,
                ListPolicySupplier.create(),
                DecorationPolicySupplier.create()));
    this.imageUriObservableProvider =
        DoubleCheck.provider(
            ImageUriObservableFactory.create(
                imageUriFunctionProvider,
                ModuleProviders.provideSessionSource(activityComponent.module)));
    this.bitmapObservableProvider =
        DoubleCheck.provider(
            BitmapObservableFactory.create(
                imageUriObservableProvider,
                bitmapLoaderProvider,
                ModuleProviders.provideScheduler(activityComponent.module)));
    this.integerObservableProvider =
        DoubleCheck.provider(
            IntegerObservableFactory.create(
                bitmapObservableProvider, ModuleProviders.provideScheduler(activityComponent.module)));
    // One cached swipe cell per component, built from the context, URI string, concatenated text,
    // integer stream and cell tracker.
    this.swipeEntityCellProvider =
        DoubleCheck.provider(
            SwipeEntityCellFactory.create(
                activityComponent.contextProvider,
                viewUriStringProvider,
                concatStringObservableProvider,
                integerObservableProvider,
                cellTrackerProvider));
    this.swipeDwFlagProvider =
        DoubleCheck.provider(
            SwipeDwFlagFactory.create(
                ModuleProviders.provideFeatureToggles(activityComponent.module), flagsProvider));
    // Wraps the cell in an Optional using the cached swipe flag, which is built from feature
    // toggles and flags; the fragment injector receives the Optional.
    this.optionalCellProvider =
        DoubleCheck.provider(
            OptionalCellFactory.create(swipeEntityCellProvider, swipeDwFlagProvider));
    // The fragment receives nine providers; the user manager is the only one taken straight from
    // the activity module here.
    this.fragmentMembersInjector =
        DiscoverWeeklyFragment_MembersInjector.create(
            playlistPresenterProvider,
            flagsProvider,
            DefaultSortOptionFactory.create(),
            bitmapLoaderProvider,
            sortFilterDataProvider,
            ModuleProviders.provideUserManager(activityComponent.module),
            sponsoredContextProvider,
            viewUriStringProvider,
            optionalCellProvider);
  }

  @Override
  public void inject(Object input) {
    // Throws ClassCastException for input that isn't a DiscoverWeeklyFragment, before any member
    // is set.
    DiscoverWeeklyFragment target = (DiscoverWeeklyFragment) input;
    fragmentMembersInjector.injectMembers(target);
  }
}
