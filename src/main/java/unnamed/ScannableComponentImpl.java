/*
 * Builds the dependency graph for the scannables screens and injects the scannable activity and
 * the onboarding activity from it. The constructor creates every provider once, from the activity
 * module and from static ApplicationComponent accessors given the parent instance. The order makes
 * each provider exist before any factory that takes it. Both injectors receive the same curation
 * navigator, user context and page view logger providers. A single data source provider sits under
 * both the view model and the onboarding presenter.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.scannables.model.IdModel;
import com.spotify.music.spotlets.scannables.view.ScannableActivity;
import com.spotify.music.spotlets.scannables.view.ScannablesOnboardingActivity;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;

final class ScannableComponentImpl
  implements ScannableComponent
{
  private Provider<CurationNavigator> curationNavigator;
  private final ActivityModule activityModule;
  private Provider<Context> context;
  private Provider<HostActivity> hostActivity;
  private MembersInjector<ScannablesOnboardingActivity> onboardingActivityInjector;
  private Provider<OnboardingPresenter> onboardingPresenter;
  private Provider<OnboardingPresenterImpl> onboardingPresenterImpl;
  private MembersInjector<ScannableActivity> scannableActivityInjector;
  private Provider<ScannableTracker> scannableTracker;
  private Provider<ScannableHelper> scannableHelper;
  private Provider<RxTypedResolver<IdModel>> idResolver;
  private Provider<ImageUrlResolver> imageUrlResolver;
  private Provider<LoggingContext2> loggingContext;
  private Provider<PageViewLogger> pageViewLogger;
  private Provider<ScannableDataSource> scannableDataSource;
  private Provider<ScannableViewModel> viewModel;
  private Provider<ScannableViewModelProvider> viewModelProvider;
  private Provider<UserContext> userContext;
  private ApplicationComponent component;
  
  private ScannableComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule)
  {
    component = paramApplicationComponent;
    activityModule = Preconditions3.checkNotNull(paramActivityModule);
    // The navigator and user context are built from the application provider, not the
    // activity-based context below, with a no-op members injector cast to the raw type to fit the
    // factory's parameter.
    curationNavigator = Providers.scoped(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(component), Schedulers.create()));
    userContext = Providers.scoped(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), ApplicationComponent.applicationProvider(component), Schedulers.create()));
    hostActivity = HostActivityFactory.create(activityModule);
    // The host activity provider doubles as the Context provider through an unchecked cast; the
    // page view logger receives it as its context.
    context = ((Provider<Context>)(Provider)hostActivity);
    loggingContext = LoggingContextFactory.create(activityModule);
    pageViewLogger = Providers.scoped(PageViewLoggerFactory.create(context, ApplicationComponent.eventLoggerProvider(component), loggingContext, ApplicationComponent.clockProvider(component), ApplicationComponent.pageLoadTrackerProvider(component)));
    // One data source provider feeds both the scannable view model provider and the onboarding
    // presenter, so both screens draw from the same provider object.
    scannableDataSource = Providers.scoped(ScannableDataSourceFactory.create(ApplicationComponent.eventLoggerProvider(component)));
    idResolver = Providers.scoped(IdResolverFactory.create());
    scannableTracker = Providers.scoped(ScannableTrackerFactory.create());
    scannableHelper = Providers.scoped(ScannableHelperFactory.create());
    imageUrlResolver = Providers.scoped(ImageUrlResolverFactory.create());
    // The formatter factory is created inline and not kept in a field, because only the view model
    // provider takes it.
    viewModelProvider = ScannableViewModelProviderFactory.create(scannableDataSource, idResolver, scannableTracker, scannableHelper, ScannableFormatterFactory.create(), imageUrlResolver, ApplicationComponent.mainSchedulerProvider(component));
    // The concrete view model provider is exposed under the ScannableViewModel type for the
    // activity injector; onboardingPresenter below follows the same unchecked-cast pattern.
    viewModel = ((Provider<ScannableViewModel>)(Provider)viewModelProvider);
    // Both injectors take the shared navigator, user context and page view logger as their first
    // three inputs, then their own screen object.
    scannableActivityInjector = ScannableActivityInjectorFactory.create(curationNavigator, userContext, pageViewLogger, viewModel);
    onboardingPresenterImpl = OnboardingPresenterProviderFactory.create(scannableDataSource, ApplicationComponent.mainSchedulerProvider(component));
    onboardingPresenter = ((Provider<OnboardingPresenter>)(Provider)onboardingPresenterImpl);
    onboardingActivityInjector = OnboardingActivityInjectorFactory.create(curationNavigator, userContext, pageViewLogger, onboardingPresenter);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  ScannableComponentImpl(ApplicationComponent paramApplicationComponent, ActivityModule paramActivityModule, byte paramByte)
  {
    this(paramApplicationComponent, paramActivityModule);
  }
  
  /**
   * Each call reuses the injector built in the constructor, so repeated injections draw from the
   * same provider objects.
   */
  public final void inject(ScannableActivity paramScannableActivity)
  {
    scannableActivityInjector.injectMembers(paramScannableActivity);
  }
  
  public final void inject(ScannablesOnboardingActivity paramScannablesOnboardingActivity)
  {
    onboardingActivityInjector.injectMembers(paramScannablesOnboardingActivity);
  }
}
