/*
 * Builds the object graph for the concerts screen and sets an EventsHubFragment's injected members
 * from it. The constructor checks both modules for null, then initialize() chains providers. A
 * view from the concerts module, plus a location store, flags and result callback from the
 * activity component and fragment module, feed the presenter, which in turn feeds the navigator.
 * inject(EventsHubFragment) hands the fragment to one members injector that holds the presenter,
 * navigator and flags providers.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.eventshub.model.ConcertResult;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import rx.functions.Action1;

final class ConcertsComponentImpl implements ConcertsInjector {
  private final ActivityComponentImpl activityComponent;

  private final FragmentModule fragmentModule;

  private final ConcertsModule concertsModule;

  private Provider<EventsHubView> eventsHubViewProvider;

  private Provider<LocationStore> locationStoreProvider;

  private Provider<Flags> flagsProvider;

  private Provider<Action1<ConcertResult>> resultCallbackProvider;

  private Provider<EventsHubPresenter> presenterProvider;

  private Provider<EventsHubNavigator> navigatorProvider;

  private MembersInjector<EventsHubFragment> concertsInjector;

  /** The byte only marks the activity component's call; it forwards to the constructor below. */
  ConcertsComponentImpl(ActivityComponentImpl activityComponent, FragmentModule fragmentModuleParam,
      ConcertsModule concertsModuleParam, byte unused) {
    this(activityComponent, fragmentModuleParam, concertsModuleParam);
  }

  ConcertsComponentImpl(
      ActivityComponentImpl activityComponent,
      FragmentModule fragmentModuleParam,
      ConcertsModule concertsModuleParam) {
    this.activityComponent = activityComponent;
    // checkNotNull throws NullPointerException, so a missing module fails at construction rather
    // than on first injection; activityComponent is stored unchecked.
    this.fragmentModule = Preconditions.checkNotNull(fragmentModuleParam);
    this.concertsModule = Preconditions.checkNotNull(concertsModuleParam);
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.eventsHubViewProvider =
        ConcertsModuleFactory.create(concertsModule);
    this.locationStoreProvider =
        LocationStoreProvidesFactory.create(activityComponent.contextProvider);
    // DoubleCheck computes the flags on the first get() and returns that same object afterwards;
    // the result callback and the fragment injector share it.
    this.flagsProvider =
        DoubleCheck.provider(ProvideFlagsFactory.create(fragmentModule));
    this.resultCallbackProvider =
        ResultCallbackFactory.create(activityComponent.contextProvider, flagsProvider);
    // Each provider field is read when it is passed, so the view, location store and callback must
    // be assigned above; the raw cast fits the callback provider to the factory's parameter
    // unchecked.
    this.presenterProvider =
        EventsHubPresenterFactory.create(
            eventsHubViewProvider,
            ModuleProviders.provideHubService(activityComponent.module),
            AnalyticsFactory.create(),
            locationStoreProvider,
            (Provider) resultCallbackProvider);
    this.navigatorProvider =
        EventsHubNavigatorFactory.create(activityComponent.contextProvider, presenterProvider);
    this.concertsInjector =
        EventsHubFragmentInjector.create(presenterProvider, navigatorProvider, flagsProvider);
  }

  @Override
  public void inject(EventsHubFragment input) {
    concertsInjector.injectMembers(input);
  }
}
