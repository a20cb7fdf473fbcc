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
import dagger.internal.MembersInjectors$NoOpMembersInjector;

import java.util.Map;

/**
 * Activity-level graph for NowPlayingActivity. Package-visible fields such as contextProvider,
 * activityProvider and layoutInflaterProvider exist for the fragment components built through the
 * builders below, so all of them must be assigned in this constructor.
 */
final class NowPlayingActivityComponent
    implements NowPlayingActivityInjector {
    /**
     * Both modules pass through Preconditions3.checkNotNull; flagsModule is used only by
     * shuffleProvider.
     */
    private NowPlayingActivityComponent(AppComponent appComponent, ActivityModule givenActivityModule,
                                BooleanHolder givenFlagsModule) {

      module = appComponent;
      activityModule = Preconditions3.checkNotNull(givenActivityModule);
      flagsModule = Preconditions3.checkNotNull(givenFlagsModule);
      // curationNavigatorProvider and userContextProvider are built the same way and differ only
      // in the factory.
      curationNavigatorProvider =
          Providers.of(CurationNavigatorFactory.create((MemberInjector) MembersInjectors$NoOpMembersInjector
              .INSTANCE, AppComponent.provideA(module), ModuleHelper.create()));
      userContextProvider =
          Providers.of(UserContextFactory.create((MemberInjector) MembersInjectors$NoOpMembersInjector
              .INSTANCE, AppComponent.provideA(module), ModuleHelper.create()));

      hostActivityProvider = ProvideContextFactory.create(activityModule);
      // This is the same provider object as hostActivityProvider under an unchecked cast. The host
      // value must be a Context at runtime.
      contextProvider = (Provider2) hostActivityProvider;
      loggingContextProvider = ProvideLoggingContextFactory.create(activityModule);

      // Needs contextProvider and loggingContextProvider assigned above.
      pageViewLoggerProvider = Providers.of(PageViewLoggerFactory.create(contextProvider,
          AppComponent.provideB(module), loggingContextProvider,
          AppComponent.provideC(module), AppComponent
              .provideD(module)));
      // Must precede both player-mode fragment providers, which take it at creation.
      flagsProvider = Providers.of(ProvideFlagsFactory.create(activityModule));
      showFragmentProvider = NowPlayingFragmentProvider.create(flagsProvider);
      nftFragmentProvider = NftNowPlayingFragmentProvider.create(flagsProvider);

      // Capacity 2 holds the two PlayerMode entries; raise the count if you add a mode.
      playerModeProviders =
          (Provider2) ProviderMapBuilder.newMapBuilder(2).put(PlayerMode.SHOW_FORMAT,
              showFragmentProvider).put
              (PlayerMode.NFT_FORMAT, nftFragmentProvider).build();

      // A third view of hostActivityProvider, this time as Activity. It is assigned before
      // adInteractionHandlerProvider uses it.
      activityProvider = (Provider2) hostActivityProvider;
      adInteractionHandlerProvider = Providers.of(AdInteractionHandlerFactory.create(activityProvider,
          AppComponent.provideL(module)));
      // Each get call returns a new builder bound to this component, and the fragment component
      // then reads this component's fields.
      overlayBuilderProvider = new ProviderFactory<OverlayFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new OverlayFragmentModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      // The builder provider is stored again as an InjectorFactory provider through an unchecked
      // cast, because the map needs that type.
      overlayFragmentProvider = (Provider2) overlayBuilderProvider;

      shuffleBuilderProvider = new ProviderFactory<ShuffleFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new ShuffleFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      shuffleFragmentProvider = (Provider2) shuffleBuilderProvider;

      contextMenuBuilderProvider = new ProviderFactory<ContextMenuFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new ContextMenuFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      contextMenuFragmentProvider = (Provider2) contextMenuBuilderProvider;

      trackCarouselBuilderProvider = new ProviderFactory<TrackCarouselFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new TrackCarouselFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      trackCarouselFragmentProvider = (Provider2) trackCarouselBuilderProvider;

      overlayPlaybackBuilderProvider = new ProviderFactory<OverlayPlaybackSubcomponentBuilder>() {
        @Override
        public final Object get() { return new OverlayPlaybackModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      overlayPlaybackFragmentProvider = (Provider2) overlayPlaybackBuilderProvider;

      overlayHeaderBuilderProvider = new ProviderFactory<OverlayHeaderSubcomponentBuilder>() {
        @Override
        public final Object get() { return new OverlayHeaderModuleBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      overlayHeaderFragmentProvider = (Provider2) overlayHeaderBuilderProvider;

      upsellDialogBuilderProvider = new ProviderFactory<UpsellDialogSubcomponentBuilder>() {
        @Override
        public final Object get() { return new UpsellDialogFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      upsellDialogFragmentProvider = (Provider2) upsellDialogBuilderProvider;

      // The AutoTrialFragment key is served by NowPlayingQueueFragmentBuilder, whose build method
      // yields AutoTrialFragmentComponent.
      autoTrialBuilderProvider = new ProviderFactory<AutoTrialFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new NowPlayingQueueFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      autoTrialFragmentProvider = (Provider2) autoTrialBuilderProvider;

      playerPanelBuilderProvider = new ProviderFactory<PlayerPanelSubcomponentBuilder>() {
        @Override
        public final Object get() { return new PlayerPanelFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerPanelFragmentProvider = (Provider2) playerPanelBuilderProvider;

      playerDrawerBuilderProvider = new ProviderFactory<PlayerDrawerSubcomponentBuilder>() {
        @Override
        public final Object get() { return new PlayerDrawerFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerDrawerFragmentProvider = (Provider2) playerDrawerBuilderProvider;

      playerCardBuilderProvider = new ProviderFactory<PlayerCardSubcomponentBuilder>() {
        @Override
        public final Object get() { return new PlayerCardFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      playerCardFragmentProvider = (Provider2) playerCardBuilderProvider;

      itemsListDialogBuilderProvider = new ProviderFactory<ItemsListDialogSubcomponentBuilder>() {
        @Override
        public final Object get() { return new ItemsListDialogFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      itemsListDialogFragmentProvider = (Provider2) itemsListDialogBuilderProvider;

      nowPlayingBuilderProvider = new ProviderFactory<NowPlayingFragmentSubcomponentBuilder>() {
        @Override
        public final Object get() { return new NowPlayingFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      nowPlayingFragmentProvider = (Provider2) nowPlayingBuilderProvider;

      nftNowPlayingBuilderProvider = new ProviderFactory<NftNowPlayingSubcomponentBuilder>() {
        @Override
        public final Object get() { return new NftNowPlayingFragmentBuilder(
            NowPlayingActivityComponent.this, (byte)0); }};

      nftNowPlayingFragmentProvider = (Provider2) nftNowPlayingBuilderProvider;

      // Capacity 14 matches the fourteen put calls. Each key is a fragment class and each value is
      // its builder provider; keep the count in step when adding fragments.
      fragmentProviderMap = (Provider2) ProviderMapBuilder.newMapBuilder
          (14).put(ShuffleFragment.class, shuffleFragmentProvider)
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
              nftNowPlayingFragmentProvider).build();

      // Must follow every builder provider above, since the map captures them as they were built.
      dispatchingInjectorProvider = DispatchingInjectorFactory.create(fragmentProviderMap);
      // Takes eight providers. playerModeProviders and dispatchingInjectorProvider must be
      // assigned first, or null is passed.
      activityInjector =
          NowPlayingActivityInjector2.create(curationNavigatorProvider,
              userContextProvider, pageViewLoggerProvider, playerModeProviders,
              AppComponent.provideAl(module), adInteractionHandlerProvider,
              AppComponent.provideAt(module), dispatchingInjectorProvider);
      // The providers from here on are not passed to activityInjector; they are package-visible so
      // other classes can read them.
      resourcesProvider = ProvideResourcesFactory.create(activityModule);
      playerFactoryProvider = Providers.of(PlaylistNavigatorFactory.create(contextProvider,
          AppComponent.provideW(module)));
      windowProvider = ProvideWindowFactory.create(activityModule);
      // Depends on windowProvider from the line above.
      layoutInflaterProvider = ProvideLayoutInflaterFactory.create(windowProvider);
      booleanProvider = ProvideBooleanFactory.create(contextProvider);
      viewUriProvider = Providers.of(ViewUriFactory.create());
      // This is the only use of flagsModule.
      shuffleProvider = BooleanHolderFactory.create(flagsModule);
    }

  @Override public final void inject(Object instance) {

    // An argument that is not a NowPlayingActivity fails here with ClassCastException.
    NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) instance;

    activityInjector.injectMembers(nowPlayingActivity);

  }

  Provider2<HostActivity> hostActivityProvider;

  Provider2<Context> contextProvider;

  final AppComponent module;

  private final ActivityModule activityModule;

  private final BooleanHolder flagsModule;

  private Provider2<CurationNavigator> curationNavigatorProvider;

  private Provider2<UserContext> userContextProvider;

  private Provider2<LoggingContext2> loggingContextProvider;

  private Provider2<PageViewLogger> pageViewLoggerProvider;

  Provider2<Activity> activityProvider;

  Provider2<DispatchingAndroidInjector<Fragment>>
      dispatchingInjectorProvider;

  private Provider2<ShuffleFragmentSubcomponentBuilder> shuffleBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> shuffleFragmentProvider;

  private Provider2<OverlayFragmentSubcomponentBuilder> overlayBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> overlayFragmentProvider;

  private Provider2<ContextMenuFragmentSubcomponentBuilder>
      contextMenuBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> contextMenuFragmentProvider;

  private Provider2<TrackCarouselFragmentSubcomponentBuilder>
      trackCarouselBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> trackCarouselFragmentProvider;

  private Provider2<OverlayPlaybackSubcomponentBuilder>
      overlayPlaybackBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> overlayPlaybackFragmentProvider;

  private Provider2<OverlayHeaderSubcomponentBuilder>
      overlayHeaderBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> overlayHeaderFragmentProvider;

  private Provider2<UpsellDialogSubcomponentBuilder> upsellDialogBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> upsellDialogFragmentProvider;

  private Provider2<AutoTrialFragmentSubcomponentBuilder>
      autoTrialBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> autoTrialFragmentProvider;

  private Provider2<PlayerPanelSubcomponentBuilder> playerPanelBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> playerPanelFragmentProvider;

  private Provider2<PlayerDrawerSubcomponentBuilder> playerDrawerBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> playerDrawerFragmentProvider;

  private Provider2<PlayerCardSubcomponentBuilder> playerCardBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> playerCardFragmentProvider;

  private Provider2<ItemsListDialogSubcomponentBuilder>
      itemsListDialogBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> itemsListDialogFragmentProvider;

  private Provider2<NowPlayingFragmentSubcomponentBuilder>
      nowPlayingBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> nowPlayingFragmentProvider;

  private Provider2<NftNowPlayingSubcomponentBuilder> nftNowPlayingBuilderProvider;

  private Provider2<InjectorFactory<? extends Fragment>> nftNowPlayingFragmentProvider;

  private Provider2<Map<Class<? extends Fragment>,
                       Provider2<InjectorFactory<? extends Fragment>>>>
      fragmentProviderMap;

  private MemberInjector<NowPlayingActivity> activityInjector;

  Provider2<Resources> resourcesProvider;

  Provider2<Boolean> booleanProvider;

  Provider2<Window> windowProvider;

  Provider2<LayoutInflater> layoutInflaterProvider;

  Provider2<PlaylistNavigator> playerFactoryProvider;

  Provider2<ViewUri> viewUriProvider;

  private Provider2<Flags> flagsProvider;

  private Provider2<Fragment> showFragmentProvider;

  private Provider2<Fragment> nftFragmentProvider;

  private Provider2<Map<PlayerMode, Provider2<Fragment>>> playerModeProviders;

  Provider2<Observable2<Boolean>> shuffleProvider;

  private Provider2<AdInteractionHandler> adInteractionHandlerProvider;

  /**
   * The byte argument is unused; this overload only opens the private constructor to the package.
   */
  NowPlayingActivityComponent(AppComponent appComponent, ActivityModule givenActivityModule, BooleanHolder givenFlagsModule, byte ignored) { this(appComponent, givenActivityModule, givenFlagsModule); }

}
