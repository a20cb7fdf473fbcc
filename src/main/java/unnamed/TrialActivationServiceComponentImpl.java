/*
 * Builds the providers for TrialActivationService as a single chain and injects them. The service
 * doubles as the Context. A trial store built on it feeds a session store together with a session
 * policy, and that feeds a trial policy. The trial policy plus the parent's user session yield the
 * session provider, which the injector receives alongside four parent providers.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

import com.spotify.mobile.android.ui.activity.upsell.TrialActivationService;
import javax.inject.Provider;
import dagger.MembersInjector;

final class TrialActivationServiceComponentImpl
  implements TrialActivationServiceComponent
{
  private MembersInjector<TrialActivationService> trialActivationServiceInjector;
  private Provider<Context> context;
  private Provider<Service> service;
  private final ServiceModule serviceModule;
  private Provider<SessionProvider> sessionProvider;
  private Provider<TrialPolicy> trialPolicy;
  private Provider<TrialSessionStore> trialSessionStore;
  private Provider<TrialStore> trialStore;
  private ApplicationComponent component;
  
  private TrialActivationServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule)
  {
    component = paramApplicationComponent;
    serviceModule = Preconditions3.checkNotNull(paramServiceModule);
    service = ServiceFactory.create(serviceModule);
    context = ((Provider<Context>)(Provider)service);
    trialStore = TrialStoreFactory.create(context);
    trialSessionStore = TrialSessionStoreFactory.create(TrialSessionPolicyFactory.create(), trialStore);
    trialPolicy = TrialPolicyFactory.create(trialSessionStore);
    // Only this link mixes local trial state with the parent's user session; the earlier links see
    // only the context and policies.
    sessionProvider = SessionProviderFactory.create(trialPolicy, ApplicationComponent.userSessionProvider(component));
    trialActivationServiceInjector = TrialActivationServiceInjector.create(sessionProvider, ApplicationComponent.eventLoggerProvider(component), ApplicationComponent.flagProvider(component), ApplicationComponent.premiumStateProvider(component), ApplicationComponent.cacheProvider(component));
  }
  
  // The byte parameter only tells this constructor apart from the private one.
  TrialActivationServiceComponentImpl(ApplicationComponent paramApplicationComponent, ServiceModule paramServiceModule, byte paramByte)
  {
    this(paramApplicationComponent, paramServiceModule);
  }
  
  public final void inject(TrialActivationService paramTrialActivationService)
  {
    trialActivationServiceInjector.injectMembers(paramTrialActivationService);
  }
}
