/*
 * Builds the dependency graph for an NftOnboardingActivity from an AppComponent and an
 * ActivityModule, and exposes part of it to the three fragment components it can create. The
 * constructor assigns each provider after the ones it takes. It then registers a fresh-builder
 * provider for each fragment class in a map, which a dispatching injector uses to inject
 * fragments. The activity injector receives that dispatcher along with navigation, user, logging,
 * repository and action providers. Child components read module, context, repositoryProvider,
 * responseProvider, completionProvider, activityHolderProvider, fragmentInjectorProvider and
 * layoutInflaterProvider directly through package access.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Window;

import com.spotify.music.spotlets.nft.gravity.model.Response;
import com.spotify.music.spotlets.nft.gravity.onboarding.NftOnboardingActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import rx.Observable;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;

final class NftOnboardingActivityComponent
    implements NftOnboardingComponent {
  private NftOnboardingActivityComponent(AppComponent appComponent,
      ActivityModule givenActivityModule) {
    module = appComponent;
    // A null activity module is rejected here, before any provider is derived from it.
    activityModule = Preconditions3.checkNotNull(givenActivityModule);
    curationNavigatorProvider = Providers.of(CurationNavigatorFactory.create((MembersInjector) MembersInjectors
        .noOp(), AppComponent.provideA(module), ModuleHelper.create()));
    userContextProvider = Providers.of(UserContextFactory.create((MembersInjector) MembersInjectors
        .noOp(), AppComponent.provideA(module), ModuleHelper.create()));

    // Host activity, Context and Activity are all served by this one provider; the casts only
    // retype it, so every consumer sees the same object the module provides.
    hostActivityProvider = ProvideContextFactory.create(activityModule);
    context = (Provider) hostActivityProvider;
    loggingContextProvider = ProvideLoggingContextFactory.create(activityModule);

    // Each factory captures field values at the moment it is called, so a provider must be
    // assigned after every provider it takes; the page-view logger, for example, needs context and
    // loggingContextProvider from just above.
    pageViewLoggerProvider = Providers.of(PageViewLoggerFactory.create(context,
        AppComponent.provideB(module), loggingContextProvider,
        AppComponent.provideC(module), AppComponent
            .provideD(module)));

    repositoryProvider =
        CachedProviders.of(OnboardingRepositoryFactory.create(hostActivityProvider));

    responseProvider = ResponseObservableFactory.create(AppComponent
            .provideS(module), AppComponent.provideE(module));

    completionProvider = CompletableFactory.create(responseProvider);

    activity = (Provider) hostActivityProvider;

    activityHolderProvider = ActivityHolderFactory.create(activity);

    actionHelperProvider = OnboardingActionFactory.create(completionProvider, activityHolderProvider);

    // Each get() returns a new NftOnboardingFragmentBuilder bound to this component, so every
    // fragment injection starts from an empty builder rather than one shared across fragments.
    onboardingBuilderProvider = new ProviderFactory() {
      @Override
      public final Object get() { return new NftOnboardingFragmentBuilder(
          NftOnboardingActivityComponent.this, (byte)0); }};

    onboardingFragmentProvider = (Provider) onboardingBuilderProvider;

    swipeTracksBuilderProvider = new ProviderFactory() {
      @Override
      public final Object get() { return new SwipeTracksFragmentBuilder(
          NftOnboardingActivityComponent.this, (byte)0); }};

    swipeTracksFragmentProvider = (Provider) swipeTracksBuilderProvider;

    tasteBuilderProvider = new ProviderFactory() {
      @Override
      public final Object get() { return new TasteFragmentBuilder(
          NftOnboardingActivityComponent.this, (byte)0); }};

    tasteFragmentProvider = (Provider) tasteBuilderProvider;

    // Capacity 3 matches the three put calls; a fragment class missing from this map cannot be
    // matched to a builder by the dispatching injector.
    fragmentProviderMap =
        (Provider) ProviderMapBuilder.newMapBuilder(3).put
            (NftOnboardingFragment.class, onboardingFragmentProvider)
            .put(SwipeTracksFragment.class, swipeTracksFragmentProvider)
            .put(TasteFragment.class, tasteFragmentProvider).build();

    // The same dispatcher is later read by TasteFragmentComponent for its own injector, which is
    // why the field is package-visible.
    fragmentInjectorProvider = DispatchingInjectorFactory.create
        (fragmentProviderMap);

    activityInjector = NftOnboardingActivityInjector.create(curationNavigatorProvider,
        userContextProvider, pageViewLoggerProvider, repositoryProvider, actionHelperProvider,
        fragmentInjectorProvider);

    // Nothing above needs the window or inflater; the inflater is derived from the window
    // provider, so these two lines must stay in this order.
    window = ProvideWindowFactory.create(activityModule);

    layoutInflaterProvider = ProvideLayoutInflaterFactory.create(window);

  }

  /**
   * The cast is unchecked, so passing anything other than an NftOnboardingActivity throws
   * ClassCastException.
   */
  @Override public final void inject(Object instance) {

    NftOnboardingActivity nftOnboardingActivity =
        (NftOnboardingActivity) instance;

    activityInjector.injectMembers(nftOnboardingActivity);

  }

  /**
   * The application component; child components pass it to AppComponent's static provide methods,
   * so it stays package-visible.
   */
  final AppComponent module;

  private final ActivityModule activityModule;

  private Provider<Activity> activity;

  private Provider<HostActivity> hostActivityProvider;

  Provider<Context> context;

  private Provider<CurationNavigator> curationNavigatorProvider;

  private Provider<UserContext> userContextProvider;

  private Provider<LoggingContext2> loggingContextProvider;

  private Provider<PageViewLogger> pageViewLoggerProvider;

  private Provider<ActionHelper> actionHelperProvider;

  Provider<ActivityHolder> activityHolderProvider;

  private Provider<NftOnboardingFragmentSubcomponentBuilder> onboardingBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> onboardingFragmentProvider;

  private Provider<SwipeTracksFragmentSubcomponentBuilder> swipeTracksBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> swipeTracksFragmentProvider;

  private Provider<TasteFragmentSubcomponentBuilder> tasteBuilderProvider;

  private Provider<AndroidInjector.Factory<? extends Fragment>> tasteFragmentProvider;

  private Provider<Map<Class<? extends Fragment>,
                       Provider<AndroidInjector.Factory<? extends Fragment>>>>
      fragmentProviderMap;

  private MembersInjector<NftOnboardingActivity> activityInjector;

  NftOnboardingActivityComponent(AppComponent appComponent,
      ActivityModule givenActivityModule, byte ignored) { this(appComponent, givenActivityModule); }

  Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  Provider<OnboardingRepository> repositoryProvider;

  Provider<Observable<Response>> responseProvider;

  Provider<CompletionSource> completionProvider;

  private Provider<Window> window;

  Provider<LayoutInflater> layoutInflaterProvider;

}
