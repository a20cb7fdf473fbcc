/*
 * Supplies a SessionClient with a session token, navigator, token store, argument Bundle, session
 * service, logger and lifecycle binder. The constructor builds session access as a chain: a
 * connection from the context, then an endpoint, an API, a service with the app's session state,
 * and finally the token. The fragment module yields the Bundle and the lifecycle fragment. The
 * fragment serves as the CellTracker for a lifecycle scope, which together with the context
 * produces the binder.
 */
package unnamed;

import android.os.Bundle;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

final class SessionComponent implements SessionClientComponent {
  private final FragmentModule fragmentModule;
  private MembersInjector<SessionClient> injector;
  private Provider connectionProvider;
  private Provider endpointProvider;
  private Provider apiProvider;
  private Provider<SessionService> sessionProvider;
  private Provider<SessionToken> tokenProvider;
  private Provider<Bundle> bundleProvider;
  private Provider<LifecycleFragment> lifecycleFragmentProvider;
  private Provider<CellTracker> cellTrackerProvider;
  private Provider<LifecycleScope> lifecycleScopeProvider;
  private Provider<LifecycleBinder> lifecycleBinderProvider;
  private ActivityComponentImpl activityComponent;

  private SessionComponent(ActivityComponentImpl activityComponent, FragmentModule fragmentModule) {
    this.activityComponent = activityComponent;
    // A null module throws NullPointerException here before any provider is wired.
    this.fragmentModule = Preconditions.checkNotNull(fragmentModule);

    // None of the five session-chain providers is wrapped in DoubleCheck here, so this component
    // adds no caching to them.
    connectionProvider = SessionConnection_Factory.create(activityComponent.contextProvider);
    endpointProvider = SessionEndpoint_Factory.create(connectionProvider);
    apiProvider = SessionApi_Factory.create(endpointProvider);
    sessionProvider = SessionService_Factory.create(apiProvider,
        AppComponentImpl.sessionStateProvider(activityComponent.module));
    tokenProvider = SessionToken_Factory.create(sessionProvider);
    // Bundle, fragment, scope and binder are each cached once per component.
    bundleProvider = DoubleCheck.provider(FragmentModule_ProvideBundleFactory.create(this.fragmentModule));

    lifecycleFragmentProvider = DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(this.fragmentModule));
    // The lifecycle fragment doubles as the CellTracker through a cast that is not checked at
    // runtime.
    cellTrackerProvider = (Provider<CellTracker>) (Provider) lifecycleFragmentProvider;
    lifecycleScopeProvider =
        DoubleCheck.provider(FragmentModule_ProvideLifecycleScopeFactory.create(cellTrackerProvider));
    lifecycleBinderProvider = DoubleCheck.provider(FragmentModule_ProvideLifecycleBinderFactory.create(
        activityComponent.contextProvider, lifecycleScopeProvider));

    // Arguments go in the order the members injector's create expects: token, navigator, token
    // store, bundle, service, logger and binder.
    injector =
        SessionClient_MembersInjector.create(
            tokenProvider,
            AppComponentImpl.fragmentNavigatorProvider(activityComponent.module),
            AppComponentImpl.tokenStoreProvider(activityComponent.module),
            bundleProvider,
            sessionProvider,
            activityComponent.loggerProvider,
            lifecycleBinderProvider);
  }

  SessionComponent(ActivityComponentImpl activityComponent, FragmentModule fragmentModule, byte b) {
    // Delegates to the private constructor and ignores the byte argument.
    this(activityComponent, fragmentModule);
  }

  @Override
  public final void inject(SessionClient sessionClient) {
    injector.injectMembers(sessionClient);
  }
}
