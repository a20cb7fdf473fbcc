/*
 * Builds the per-presenter network-stats graph under a NetworkStatsOnboardingComponent. The seeded
 * NetworkStatsPresenter is wrapped in an instance provider and reused, through raw casts, as view,
 * feature context, cell tracker and tracker. These feed a controller and a refresher, which in
 * turn become the handler and refresh dependencies of the presenter's own members injector. App
 * services are reached through the parent's AppComponent and logging context, so the parent must
 * be fully constructed before this component is built.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class NetworkStatsFragmentComponent implements FragmentComponentBase {
  private static boolean assertionsDisabled;
  private Provider<NetworkStatsPresenter> presenter;
  private Provider<NetworkStatsView> viewProvider;
  private Provider<FeatureContext> featureContextProvider;
  private Provider<EventLogger6> eventLoggerProvider;
  private Provider<NetworkStatsLogger> loggerProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<NetworkStatsController> controllerProvider;
  private Provider<NetworkStatsHandler> handlerProvider;
  private Provider<NetworkStatsTracker> trackerProvider;
  private Provider<NetworkStatsRefresher> refresherProvider;
  private Provider<NetworkStatsRefresh> refreshProvider;
  private MembersInjector<NetworkStatsPresenter> presenterProvider;
  private NetworkStatsOnboardingComponent component;
  
  private NetworkStatsFragmentComponent(NetworkStatsOnboardingComponent paramNetworkStatsOnboardingComponent, NetworkStatsFragmentComponentBuilder paramNetworkStatsFragmentComponentBuilder) {
    this.component = paramNetworkStatsOnboardingComponent;
    if (!assertionsDisabled && paramNetworkStatsFragmentComponentBuilder == null) {
      throw new AssertionError();
    }
    // Reads the builder's presenter directly. NetworkStatsFragmentComponentBuilder.build only
    // calls this after seedInstance has set it.
    this.presenter = InstanceProvider.create(paramNetworkStatsFragmentComponentBuilder.presenter);
    // The presenter also serves as the view. These casts are unchecked, so NetworkStatsPresenter
    // must really be each of these types, or a ClassCastException appears when a factory uses the
    // value.
    this.viewProvider = (Provider<NetworkStatsView>)(Provider)this.presenter;
    this.featureContextProvider = (Provider<FeatureContext>)(Provider)this.presenter;
    // Event logging combines the app session, the presenter as feature context, and the
    // activity-level logging context held by the parent component.
    this.eventLoggerProvider = EventLoggerProvider.create(AppComponent.getSession(this.component.component), this.featureContextProvider, this.component.loggingContextProvider);
    this.loggerProvider = NetworkStatsLoggerProvider.create(this.eventLoggerProvider);
    this.cellTrackerProvider = (Provider<CellTracker>)(Provider)this.presenter;
    // The controller gets the presenter as its view and cell tracker. The object it drives is
    // therefore the same presenter that later receives it.
    this.controllerProvider = NetworkStatsControllerProvider.create(this.viewProvider, AppComponent.getRemoteClient(this.component.component), this.loggerProvider, this.cellTrackerProvider, AppComponent.getTimer(this.component.component));
    this.handlerProvider = (Provider<NetworkStatsHandler>)(Provider)this.controllerProvider;
    this.trackerProvider = (Provider<NetworkStatsTracker>)(Provider)this.presenter;
    // The refresher is built the same way, with the presenter as its tracker, and shares the
    // remote client, logger and timer with the controller.
    this.refresherProvider = NetworkStatsRefresherProvider.create(this.trackerProvider, AppComponent.getRemoteClient(this.component.component), this.loggerProvider, this.cellTrackerProvider, AppComponent.getTimer(this.component.component));
    this.refreshProvider = (Provider<NetworkStatsRefresh>)(Provider)this.refresherProvider;
    // The presenter is both an input to the controller and refresher and the target that receives
    // them as handler and refresh. It is the only object that inject fills.
    this.presenterProvider = NetworkStatsPresenterProvider.create(AppComponent.getRemoteClient(this.component.component), this.handlerProvider, this.refreshProvider);
  }
  
  /**
   * The ignored byte gives the package its own route to the private constructor.
   */
  NetworkStatsFragmentComponent(NetworkStatsOnboardingComponent paramNetworkStatsOnboardingComponent, NetworkStatsFragmentComponentBuilder paramNetworkStatsFragmentComponentBuilder, byte paramByte) {
    this(paramNetworkStatsOnboardingComponent, paramNetworkStatsFragmentComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject) {
    NetworkStatsPresenter localNetworkStatsPresenter = (NetworkStatsPresenter)paramObject;
    this.presenterProvider.injectMembers(localNetworkStatsPresenter);
  }
  
  // Assertions follow the setting of the enclosing AppComponent.
  static {
    boolean bool = false;
    if (!AppComponent.class.desiredAssertionStatus()) {
      bool = true;
    }
    assertionsDisabled = bool;
  }
}
