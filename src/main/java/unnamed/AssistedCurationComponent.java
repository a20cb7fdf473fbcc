/*
 * Acts as the activity-level component for assisted curation: initialize() builds the shared
 * providers once, inject() fills an AssistedCurationActivity, and three factory methods create
 * fragment subcomponents that read this object's package-private providers. The activity's
 * DispatchingAndroidInjector maps two fragment classes to builder factories, each returning a new
 * builder bound to this component, and the subcomponent that builder produces injects that
 * fragment. Because the interactor, color-shades and page-source providers are cached here, all
 * subcomponents created from one instance share those objects. The constructor finishes
 * initialize() before any subcomponent can be created, as they read these fields in their own
 * constructors.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.assistedcuration.AssistedCurationActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

final class AssistedCurationComponent implements AssistedCurationComponent2 {
  /**
   * Package-private so subcomponents can pass it to AppComponent's static getters; stored without
   * a null check.
   */
  final AppComponent appModule;

  private Provider<CurationNavigator> curationNavigatorProvider;
  /**
   * These package-private providers are read directly by the fragment subcomponents; the ones
   * built with DoubleCheck give every subcomponent of this instance the same object.
   */
  Provider<CurationPageSource> pageSourceProvider;
  Provider<CurationFlags> curationFlagsProvider;
  Provider<AssistedCurationInteractor> interactorProvider;
  Provider<ColorShades> colorShadesProvider;
  Provider<Context> contextProvider;
  private final CosmosModule cosmosModule;
  private Provider<Flags> flagsProvider;
  private Provider<UserContext> userContextProvider;
  private Provider<HostActivity> hostActivityProvider;
  private Provider<AssistedCurationTrackLoader> trackLoaderProvider;
  private final CurationModule curationAppModule;
  private Provider<CurationDependencies> curationDependenciesProvider;
  private Provider<CurationDependencies2> curationDependencies2Provider;
  private Provider<AssistedCurationFragmentComponentBuilder> curationBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Fragment>> curationInjectorFactoryProvider;
  private Provider<ArtistSectionDeps> artistSectionDepsProvider;
  private Provider<GenresLoader> genresLoaderProvider;
  private Provider<FragmentMembersInjectorBase> mixBuilderProvider;
  private Provider<AndroidInjector.Factory<? extends Fragment>> mixInjectorFactoryProvider;
  private MembersInjector<AssistedCurationActivity> assistedCurationActivityInjector;
  private Provider<CurationSettingsHolder> curationSettingsProvider;
  private MembersInjector<CurationSettingsHolder> curationSettingsInjector;
  private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>>
      fragmentInjectorMap;
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  private Provider<UserPlaylistsLoader> userPlaylistsLoaderProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<PageViewLogger> pageViewLoggerProvider;
  private Provider<LoggingContext2> loggingContextProvider;
  private Provider<Resolver> resolverProvider;
  private Provider<ActivityHolder> activityHolderProvider;
  private Provider<Activity> activityProvider;

  /**
   * appModule is stored as given, while the other two modules go through Preconditions.checkNotNull first. initialize()
   * runs last, so every module field it reads is already set.
   */
  AssistedCurationComponent(
      final AppComponent appModule,
      CosmosModule cosmosModule,
      CurationModule curationAppModule) {
    this.appModule = appModule;
    this.cosmosModule = Preconditions.checkNotNull(cosmosModule);
    this.curationAppModule = Preconditions.checkNotNull(curationAppModule);
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.curationNavigatorProvider =
        DoubleCheck.provider(
            CurationNavigatorFactory.create(
                (MembersInjector) MembersInjectors.<CurationNavigator>noOp(),
                AppComponent.getDispatcherDeps(appModule),
                NavigatorModule.provideNavigator()));
    this.userContextProvider =
        DoubleCheck.provider(
            UserContextFactory.create(
                (MembersInjector) MembersInjectors.<UserContext>noOp(),
                AppComponent.getDispatcherDeps(appModule),
                NavigatorModule.provideNavigator()));
    this.hostActivityProvider = ProvideActivityFactory.create(this.cosmosModule);
    this.contextProvider = (Provider<Context>) (Provider) hostActivityProvider;
    this.loggingContextProvider = ProvideLoggingContextFactory.create(this.cosmosModule);
    this.pageViewLoggerProvider =
        DoubleCheck.provider(
            PageViewLoggerFactory.create(
                contextProvider,
                AppComponent.getLoggerSource(appModule),
                loggingContextProvider,
                AppComponent.getPreviewSource(appModule),
                AppComponent.getSessionSource(appModule)));
    // Flags are cached, but curationFlagsProvider itself is not wrapped in DoubleCheck, so any
    // caching of CurationFlags depends on its factory.
    this.flagsProvider = DoubleCheck.provider(ProvideFlagsFactory.create(this.cosmosModule));
    this.curationFlagsProvider = CurationFlagsFactory.create(contextProvider, flagsProvider);
    // The settings holder is injected with the curation flags, then its provider is cached, so the
    // activity receives one holder per component instance.
    this.curationSettingsInjector = CurationSettingsMembersInjector.create(curationFlagsProvider);
    this.curationSettingsProvider =
        DoubleCheck.provider(CurationSettingsInjectorFactory.create(curationSettingsInjector));
    // Each get() returns a new MixComponentBuilder bound to this component, so every dispatch
    // starts from a builder whose fragment field stays null until seedInstance() sets it.
    this.mixBuilderProvider =
        new Factory<FragmentMembersInjectorBase>() {

          @Override
          public FragmentMembersInjectorBase get() {
            return new MixComponentBuilder(AssistedCurationComponent.this);
          }
        };
    // Unchecked raw cast lets the builder provider stand in as an AndroidInjector.Factory provider
    // in the fragment map; a mismatch would surface only as a ClassCastException at dispatch time.
    this.mixInjectorFactoryProvider = (Provider) mixBuilderProvider;
    this.curationBuilderProvider =
        new Factory<AssistedCurationFragmentComponentBuilder>() {

          @Override
          public AssistedCurationFragmentComponentBuilder get() {
            return new CurationComponentBuilder(AssistedCurationComponent.this);
          }
        };
    this.curationInjectorFactoryProvider = (Provider) curationBuilderProvider;
    // Fragment classes mapped to the builders of their injectors
    this.fragmentInjectorMap =
        (Provider)
            MapProviderFactory.<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>>builder(2)
                .put(AssistedCurationFragment2.class, mixInjectorFactoryProvider)
                .put(AssistedCurationFragment.class, curationInjectorFactoryProvider)
                .build();
    // The dispatcher looks up the runtime class of the fragment being injected in this map; an
    // AssistedCurationFragment, for example, resolves to curationInjectorFactoryProvider, whose
    // builder is seeded with that fragment and builds a CurationSubcomponentImpl. A fragment class
    // missing from the map cannot be injected through it.
    this.fragmentInjector = DispatchingAndroidInjector_Factory.create(fragmentInjectorMap);
    // Gives the activity the same kinds of navigation, user-context and page-view providers as the
    // standalone activity subcomponents, plus the settings holder and the fragment dispatcher, all
    // cached per instance of this component.
    this.assistedCurationActivityInjector =
        AssistedCurationActivityInjector.create(curationNavigatorProvider,
            userContextProvider,
            pageViewLoggerProvider,
            curationSettingsProvider,
            fragmentInjector);
    // The cell tracker here comes from CurationModule, whereas the fragment subcomponents use
    // their fragment or host as the CellTracker; this one feeds the resolver, the track loader and
    // the interactor.
    this.cellTrackerProvider =
        DoubleCheck.provider(CellTrackerFactory.create(curationAppModule));
    this.resolverProvider =
        DoubleCheck.provider(
            ResolverFactory.create(contextProvider, cellTrackerProvider));
    // Built after the cell tracker and resolver because each factory receives the provider field
    // assigned just before it.
    this.trackLoaderProvider =
        DoubleCheck.provider(
            ResolverProviderFactory.create(curationAppModule, contextProvider, resolverProvider));
    this.userPlaylistsLoaderProvider =
        DoubleCheck.provider(
            UserPlaylistsLoaderFactory.create(
                curationAppModule,
                AppComponent.getRepositorySource(appModule),
                AppComponent.getPlayerConfigSource(appModule)));
    // Placed after userPlaylistsLoaderProvider because it captures that field's current value.
    this.curationDependencies2Provider =
        CurationDependenciesFactory2.create(contextProvider, userPlaylistsLoaderProvider);
    this.genresLoaderProvider =
        DoubleCheck.provider(
            GenresLoaderFactory.create(
                curationAppModule,
                AppComponent.getRepositorySource(appModule),
                AppComponent.getPlayerConfigSource(appModule)));
    this.curationDependenciesProvider =
        CurationDependenciesFactory.create(
            AppComponent.getRepositorySource(appModule), AppComponent.getObjectMapper(appModule));
    this.artistSectionDepsProvider =
        ArtistSectionDepsFactory.create(contextProvider, trackLoaderProvider);
    // Cached per component, so every fragment subcomponent that reads interactorProvider works
    // with this one object; all nine providers it takes must already be assigned, which is why it
    // comes after the loaders and dependency providers.
    this.interactorProvider =
        DoubleCheck.provider(
            AssistedCurationInteractorFactory.create(
                curationAppModule,
                cellTrackerProvider,
                AppComponent.getRepositorySource(appModule),
                AppComponent.getPlayerConfigSource(appModule),
                trackLoaderProvider,
                curationDependencies2Provider,
                genresLoaderProvider,
                curationDependenciesProvider,
                artistSectionDepsProvider,
                curationFlagsProvider));
    // The same host-activity provider, viewed as a plain Activity through a raw cast.
    this.activityProvider = (Provider) hostActivityProvider;
    this.activityHolderProvider =
        DoubleCheck.provider(ActivityHolderFactory.create(activityProvider));
    // Raw cast makes the cached ActivityHolder serve as the CurationPageSource, so the page source
    // handed to subcomponents is that same holder object.
    this.pageSourceProvider = DoubleCheck.provider((Provider) activityHolderProvider);
    this.colorShadesProvider =
        DoubleCheck.provider(ColorShadesFactory.create(curationAppModule));
  }

  /**
   * Each call builds a new subcomponent with its own cached providers, while it reuses this
   * component's interactor, flags and context providers.
   */
  @Override
  public EditFragmentInjector createCurationSession(
      FragmentModule fragmentModule, EditFragmentModule editFragmentModule) {
    return new TrackListSubcomponentImpl(this, fragmentModule, editFragmentModule);
  }

  /**
   * Returns a new name-picker subcomponent on every call; its presenter shares this component's
   * cached interactor.
   */
  @Override
  public NameCurationComponent createCurationPicker(
      FragmentModule fragmentModule, NameCurationModule nameCurationModule) {
    return new NameCurationSubcomponentImpl(this, fragmentModule, nameCurationModule);
  }

  /**
   * Returns a new subcomponent per call; fragments injected through one such subcomponent share
   * its host, resolver and preview player.
   */
  @Override
  public CurationTracksComponent createCurationTracks(
      FragmentModule fragmentModule, ViewUriHolder viewUriHolder) {
    return new PlaylistSubcomponentImpl(this, fragmentModule, viewUriHolder);
  }

  /**
   * Fills navigation, user context, page-view logging, the settings holder and the fragment
   * dispatcher into the activity.
   */
  @Override
  public void inject(AssistedCurationActivity assistedCurationActivity) {
    assistedCurationActivityInjector.injectMembers(assistedCurationActivity);
  }
}
