/*
 * Builds four independent members injectors, one per upsell-related service, and each inject
 * overload uses only its own. UpsellService needs only the parent's upsell manager. The data store
 * control service gets an analytics provider built on the parent's resolver and clock. The
 * auto-trial player service gets state built from the service context and a deferred resolver.
 * InstantOnDemandService gets a premium activation tracker that combines a premium session source,
 * the upsell manager, auto-trial events and the event logger.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.spotify.cosmos.android.DeferredResolver;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDataStoreControlService;
import com.spotify.mobile.android.ui.activity.upsell.UpsellService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.activation.InstantOnDemandService;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.service.AutoTrialPlayerService;
import javax.inject.Provider;
import dagger.MembersInjector;

final class UpsellServiceComponentImpl
  implements UpsellServiceComponent
{
  private Provider<AutoTrialEvents> autoTrialEvents;
  private Provider<AutoTrialState> autoTrialState;
  private MembersInjector<AutoTrialPlayerService> autoTrialPlayerInjector;
  private Provider<Context> context;
  private Provider<DeferredResolver> deferredResolver;
  private MembersInjector<DynamicUpsellDataStoreControlService> dataStoreControlInjector;
  private MembersInjector<InstantOnDemandService> instantOnDemandInjector;
  private Provider<PremiumActivationTracker> premiumActivationTracker;
  private Provider<PremiumSessionObservable> premiumSessionObservable;
  private Provider<Service> service;
  private final ServiceModule serviceModule;
  private Provider<UpsellAnalytics> upsellAnalytics;
  private MembersInjector<UpsellService> upsellServiceInjector;
  private ApplicationComponent component;
  
  private UpsellServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule)
  {
    component = paramApplicationComponent;
    serviceModule = Preconditions3.checkNotNull(paramServiceModule);
    upsellServiceInjector = UpsellServiceInjectorFactory.create(ApplicationComponent.upsellManagerProvider(component));
    upsellAnalytics = Providers.scoped(UpsellAnalyticsFactory.create(ApplicationComponent.rxResolverProvider(component), ApplicationComponent.clockProvider(component)));
    // The first two injectors are built before the service context exists because neither depends
    // on it.
    dataStoreControlInjector = DataStoreControlInjectorFactory.create(ApplicationComponent.rxResolverProvider(component), upsellAnalytics);
    service = ServiceFactory.create(serviceModule);
    // From here on the service itself serves as the Context, for the deferred resolver and the
    // auto-trial state.
    context = ((Provider<Context>)(Provider)service);
    deferredResolver = Providers.scoped(DeferredResolverFactory.create(context));
    autoTrialState = Providers.scoped(AutoTrialStateFactory.create(context, deferredResolver));
    autoTrialPlayerInjector = AutoTrialPlayerInjectorFactory.create(autoTrialState);
    premiumSessionObservable = Providers.scoped(PremiumSessionSourceFactory.create());
    autoTrialEvents = Providers.scoped(AutoTrialEventsFactory.create());
    // The parent's upsell manager accessor is used both by this tracker and by the UpsellService
    // injector above.
    premiumActivationTracker = Providers.scoped(PremiumActivationTrackerFactory.create(premiumSessionObservable, ApplicationComponent.upsellManagerProvider(component), autoTrialEvents, ApplicationComponent.eventLoggerProvider(component)));
    instantOnDemandInjector = InstantOnDemandServiceMembersInjector.create(premiumActivationTracker);
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  UpsellServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule, byte paramByte)
  {
    this(paramApplicationComponent, paramServiceModule);
  }
  
  /**
   * Each overload only delegates; the argument's static type picks at compile time which injector
   * runs.
   */
  public final void inject(DynamicUpsellDataStoreControlService paramDynamicUpsellDataStoreControlService)
  {
    dataStoreControlInjector.injectMembers(paramDynamicUpsellDataStoreControlService);
  }
  
  public final void inject(UpsellService paramUpsellService)
  {
    upsellServiceInjector.injectMembers(paramUpsellService);
  }
  
  public final void inject(InstantOnDemandService paramInstantOnDemandService)
  {
    instantOnDemandInjector.injectMembers(paramInstantOnDemandService);
  }
  
  public final void inject(AutoTrialPlayerService paramAutoTrialPlayerService)
  {
    autoTrialPlayerInjector.injectMembers(paramAutoTrialPlayerService);
  }
}
