/*
 * Builds the dependency graph for a NowPlayingActivity from an AppComponent, an ActivityModule and
 * a BooleanHolder, and acts as parent for the fragment components it creates. The constructor
 * derives context, logging and flag providers from the activity module and maps each PlayerMode to
 * a fragment provider. It registers a fresh-builder provider for each of sixteen fragment classes,
 * then hands both maps, with the other providers, to the activity's members injector.
 * Package-visible fields such as module and contextProvider are read directly by child components
 * like ContextMenuFragmentComponent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Window;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import com.spotify.mobile.android.spotlets.player.v2.PlayerMode;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;

final class NowPlayingActivityComponent
    implements NowPlayingActivityInjector {
    private NowPlayingActivityComponent(AppComponent appComponent, ActivityModule givenActivityModule,
                                BooleanHolder givenFlagsModule) {

      module = appComponent;
      // Both modules are required, and a null one is rejected before any provider is built from
      // it; appComponent is stored without a check.
      activityModule = Preconditions3.checkNotNull(givenActivityModule);
      flagsModule = Preconditions3.checkNotNull(givenFlagsModule);
      // The navigator and the user context are both built with no-op members injection, so their
      // factories inject no further fields after construction.
      curationNavigatorProvider =
          Providers.of(CurationNavigatorFactory.create((MembersInjector) MembersInjectors
              .noOp(), AppComponent.provideA(module), ModuleHelper.create()));
      userContextProvider =
          Providers.of(UserContextFactory.create((MembersInjector) MembersInjectors
              .noOp(), AppComponent.provideA(module), ModuleHelper.create()));

      // Host activity, Context and Activity are one provider under three types; the raw casts
      // below retype it without wrapping.
      hostActivityProvider = ProvideContextFactory.create(activityModule);
      contextProvider = (Provider) hostActivityProvider;
      loggingContextProvider = ProvideLoggingContextFactory.create(activityModule);

      // Factories capture the fields they take when called, so each provider here is assigned
      // after those it depends on; the page-view logger needs contextProvider and
      // loggingContextProvider from just above.
      pageViewLoggerProvider = Providers.of(PageViewLoggerFactory.create(contextProvider,
          AppComponent.provideB(module), loggingContextProvider,
          AppComponent.provideC(module), AppComponent
              .provideD(module)));
      // One flags provider feeds both player-mode fragment providers, so the show and NFT layouts
      // read the same flags.
      flagsProvider = Providers.of(ProvideFlagsFactory.create(activityModule));
      showFragmentProvider = NowPlayingFragmentProvider.create(flagsProvider);
      nftFragmentProvider = NftNowPlayingFragmentProvider.create(flagsProvider);

      // Capacity 2 matches the two entries. The activity injector receives this map, which holds a
      // fragment provider for SHOW_FORMAT and NFT_FORMAT only.
      playerModeProviders =
          (Provider) ProviderMapBuilder.newMapBuilder(2).put(PlayerMode.SHOW_FORMAT,
              showFragmentProvider).put
              (PlayerMode.NFT_FORMAT, nftFragmentProvider).build();

      activityProvider = (Provider) hostActivityProvider;
      // Built from the activity provider and the app's provideL source; the activity injector
      // takes it as one of its eight inputs.
      adInteractionHandlerProvider = Providers.of(ActivityHpkFactory.create(activityProvider,
          AppComponent.provideL(module)));
      // Every builder provider below follows one pattern. get() constructs a new builder bound to
      // this component through its package constructor, so each fragment injection starts from an
      // unset builder. The raw cast after it retypes the provider as an AndroidInjector.Factory
      // provider for the map.
      overlayBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new OverlayFragmentModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      overlayFragmentProvider = (Provider) overlayBuilderProvider;

      shuffleBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new ShuffleFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      shuffleFragmentProvider = (Provider) shuffleBuilderProvider;

      // The builder made here creates ContextMenuFragmentComponent, which reads contextProvider
      // and module from this component.
      contextMenuBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new ContextMenuFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      contextMenuFragmentProvider = (Provider) contextMenuBuilderProvider;

      trackCarouselBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new TrackCarouselFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      trackCarouselFragmentProvider = (Provider) trackCarouselBuilderProvider;

      overlayPlaybackBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new OverlayPlaybackModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      overlayPlaybackFragmentProvider = (Provider) overlayPlaybackBuilderProvider;

      overlayHeaderBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new OverlayHeaderModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      overlayHeaderFragmentProvider = (Provider) overlayHeaderBuilderProvider;

      upsellDialogBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new UpsellDialogFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      upsellDialogFragmentProvider = (Provider) upsellDialogBuilderProvider;

      // This provider yields a NowPlayingQueueFragmentBuilder, which builds the injector for
      // AutoTrialFragment; the map below keys it by AutoTrialFragment.class.
      autoTrialBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new NowPlayingQueueFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      autoTrialFragmentProvider = (Provider) autoTrialBuilderProvider;

      playerPanelBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new PlayerPanelFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerPanelFragmentProvider = (Provider) playerPanelBuilderProvider;

      playerDrawerBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new PlayerDrawerFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerDrawerFragmentProvider = (Provider) playerDrawerBuilderProvider;

      playerCardBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new PlayerCardFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerCardFragmentProvider = (Provider) playerCardBuilderProvider;

      itemsListDialogBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new ItemsListDialogComponentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      itemsListDialogFragmentProvider = (Provider) itemsListDialogBuilderProvider;

      // NowPlayingFragmentComponentBuilder serves NowPlayingFragment2, and
      // NowPlayingScreenComponentBuilder serves NftNowPlayingFragment in the map below.
      nowPlayingBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new NowPlayingFragmentComponentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      nowPlayingFragmentProvider = (Provider) nowPlayingBuilderProvider;

      nftNowPlayingBuilderProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new NowPlayingScreenComponentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      nftNowPlayingFragmentProvider = (Provider) nftNowPlayingBuilderProvider;

      // The music-lite controls the activity adds are fragments, filled through the same map.
      musicLiteControllerFragmentProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new MusicLiteControllerComponentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      musicLitePreferenceControllerFragmentProvider = new ProviderFactory() {
        @Override
        public final Object get() { return new MusicLitePreferenceControllerComponentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      // Capacity 16 matches the sixteen put calls. Each key is a fragment class and each value is
      // its builder provider; keep the count in step when adding fragments.
      fragmentProviderMap = (Provider) ProviderMapBuilder.newMapBuilder
          (16).put(ShuffleFragment.class, shuffleFragmentProvider)
          .put(OverlayFragment.class, overlayFragmentProvider)
          .put(ContextMenuFragment.class, contextMenuFragmentProvider)
          .put(TrackCarouselFragment.class, trackCarouselFragmentProvider)
          .put(OverlayPlaybackFragment.class, overlayPlaybackFragmentProvider)
          .put(OverlayHeaderFragment.class, overlayHeaderFragmentProvider)
          .put(UpsellDialogFragment.class, upsellDialogFragmentProvider)
          .put(AutoTrialFragment.class, autoTrialFragmentProvider).put
          (PlayerPanelFragment.class, playerPanelFragmentProvider).put(PlayerDrawerFragment.class,
              playerDrawerFragmentProvider).put(PlayerCardFragment.class,
              playerCardFragmentProvider).put(ItemsListDialogFragment.class,
              itemsListDialogFragmentProvider).put(NowPlayingFragment2.class,
              nowPlayingFragmentProvider).put(NftNowPlayingFragment.class,
              nftNowPlayingFragmentProvider)
          .put(MusicLiteController.class, musicLiteControllerFragmentProvider)
          .put(MusicLitePreferenceController.class, musicLitePreferenceControllerFragmentProvider).build();

      // The dispatcher looks up a fragment's class in the map above and uses the matching builder;
      // a fragment class not listed cannot be injected through it.
      dispatchingInjectorProvider = DispatchingInjectorFactory.create(fragmentProviderMap);
      // Built last among the injection inputs because it takes the dispatcher and both maps
      // assigned above; moving it earlier would hand it null providers.
      activityInjector =
          NowPlayingActivityInjector2.create(curationNavigatorProvider,
              userContextProvider, pageViewLoggerProvider, playerModeProviders,
              AppComponent.provideAl(module), adInteractionHandlerProvider,
              AppComponent.provideAt(module), dispatchingInjectorProvider);
      // None of the providers from here on feeds the activity injector, so their place after it
      // does not affect that injector.
      resourcesProvider = ProvideResourcesFactory.create(activityModule);
      playerFactoryProvider = Providers.of(PlaylistNavigatorFactory.create(contextProvider,
          AppComponent.provideW(module)));
      // The activity's navigator (links open from its screens) is the same playlist navigator.
      navigatorProvider = playerFactoryProvider;
      // windowProvider must be assigned before the inflater that is derived from it.
      windowProvider = ProvideWindowFactory.create(activityModule);
      layoutInflaterProvider = ProvideLayoutInflaterFactory.create(windowProvider);
      booleanProvider = ProvideBooleanFactory.create(contextProvider);
      viewUriProvider = Providers.of(ViewUriFactory.create());
      // Comes from the flags module passed in at construction, not from the activity module.
      shuffleProvider = BooleanHolderFactory.create(flagsModule);
    }

  /**
   * The cast is unchecked, so an argument that is not a NowPlayingActivity throws
   * ClassCastException before injection.
   */
  @Override public final void inject(Object instance) {

    NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) instance;

    activityInjector.injectMembers(nowPlayingActivity);

  }

  /**
   * Provides the HostActivity from the activity module; contextProvider and activityProvider are
   * this same object retyped.
   */
  Provider<HostActivity> hostActivityProvider;

  Provider<Context> contextProvider;

  /**
   * The application component; this class and its children pass it to AppComponent's static
   * provide methods.
   */
  final AppComponent module;

  private final ActivityModule activityModule;

  /**
   * The BooleanHolder given at construction; shuffleProvider is the only provider derived from it.
   */
  private final BooleanHolder flagsModule;

  private Provider<CurationNavigator> curationNavigatorProvider;

  private Provider<UserContext> userContextProvider;

  private Provider<LoggingContext2> loggingContextProvider;

  private Provider<PageViewLogger> pageViewLoggerProvider;

  /**
   * The same provider object as hostActivityProvider, typed as Activity; the ad interaction
   * handler is built from it.
   */
  Provider<Activity> activityProvider;

  Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingInjectorProvider;

  /**
   * Typed as the builder supertype; shuffleFragmentProvider is the same object under the factory
   * type the map needs.
   */
  private Provider<ShuffleFragmentSubcomponentBuilder> shuffleBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> shuffleFragmentProvider;

  private Provider<OverlayFragmentSubcomponentBuilder> overlayBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> overlayFragmentProvider;

  private Provider<ContextMenuFragmentSubcomponentBuilder>
      contextMenuBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> contextMenuFragmentProvider;

  private Provider<TrackCarouselFragmentSubcomponentBuilder>
      trackCarouselBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> trackCarouselFragmentProvider;

  private Provider<OverlayPlaybackSubcomponentBuilder>
      overlayPlaybackBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> overlayPlaybackFragmentProvider;

  private Provider<OverlayHeaderSubcomponentBuilder>
      overlayHeaderBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> overlayHeaderFragmentProvider;

  private Provider<UpsellDialogSubcomponentBuilder> upsellDialogBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> upsellDialogFragmentProvider;

  private Provider<AutoTrialFragmentSubcomponentBuilder>
      autoTrialBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> autoTrialFragmentProvider;

  private Provider<PlayerPanelSubcomponentBuilder> playerPanelBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> playerPanelFragmentProvider;

  private Provider<PlayerDrawerSubcomponentBuilder> playerDrawerBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> playerDrawerFragmentProvider;

  private Provider<PlayerCardSubcomponentBuilder> playerCardBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> playerCardFragmentProvider;

  private Provider<ItemsListDialogSubcomponentBuilder>
      itemsListDialogBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> itemsListDialogFragmentProvider;

  private Provider<NowPlayingFragmentSubcomponentBuilder>
      nowPlayingBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> nowPlayingFragmentProvider;

  private Provider<NftNowPlayingSubcomponentBuilder> nftNowPlayingBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> nftNowPlayingFragmentProvider;

  /**
   * Assigned directly to the anonymous factory, without the separate builder-typed field the other
   * entries have.
   */
  private Provider<AndroidInjector.Factory<? extends Fragment>> musicLiteControllerFragmentProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> musicLitePreferenceControllerFragmentProvider;

  /**
   * Sixteen entries, one per fragment class this activity can inject, each yielding a new builder
   * on every call.
   */
  private Provider<Map<Class<? extends Fragment>,
                       Provider<AndroidInjector.Factory<? extends Fragment>>>>
      fragmentProviderMap;

  /**
   * The only injector that inject uses; it is assigned once, in the constructor.
   */
  private MembersInjector<NowPlayingActivity> activityInjector;

  Provider<Resources> resourcesProvider;

  Provider<Boolean> booleanProvider;

  Provider<Window> windowProvider;

  Provider<LayoutInflater> layoutInflaterProvider;

  Provider<PlaylistNavigator> playerFactoryProvider;

  /** The navigator the screens of this activity open links with (see playerFactoryProvider). */
  Provider<PlaylistNavigator> navigatorProvider;

  Provider<ViewUri> viewUriProvider;

  private Provider<Flags> flagsProvider;

  private Provider<Fragment> showFragmentProvider;

  private Provider<Fragment> nftFragmentProvider;

  /**
   * Keyed by the two PlayerMode values registered in the constructor.
   */
  private Provider<Map<PlayerMode, Provider<Fragment>>> playerModeProviders;

  Provider<Observable<Boolean>> shuffleProvider;

  private Provider<AdInteractionHandler> adInteractionHandlerProvider;

  /**
   * Package constructor whose byte is ignored; it only delegates to the private constructor, which
   * does all the wiring.
   */
  NowPlayingActivityComponent(AppComponent appComponent, ActivityModule givenActivityModule, BooleanHolder givenFlagsModule, byte ignored) { this(appComponent, givenActivityModule, givenFlagsModule); }

}
