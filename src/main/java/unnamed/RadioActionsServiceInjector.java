/*
 * Builds the radio action service's provider graph, seeded with the RadioActionsService held by
 * the builder. That service also serves as the Context for the DoubleCheck resolver. An HTTP
 * client provider feeds the ad track loader, the timeout runner, the station loader, the refresh
 * runner and the radio track loader factory. These flow, together with the player factories and
 * the explicit content preferences, into one service module provider. The members injector
 * receives that module and a user context, and inject casts each argument and delegates.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.di.DeferredResolverModule_ProvideResolverFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.spotlets.radio.service.RadioActionsService;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

final class RadioActionsServiceInjector implements RadioActionsServiceSubcomponent {
  /**
   * True when ApplicationComponent assertions are off; the builder assertion then does not run.
   */
  private static boolean enabledFlag;

  private Provider<RadioActionsService> serviceProvider;

  private Provider<Context> contextProvider;

  private Provider<Resolver> resolverProvider;

  private Provider<RadioHttpClient> oAuth2HttpClientProvider;

  private Provider<Observable<Flags>> flagsProvider;

  private Provider<RadioPlayerFactory> radioPlayerFactoryProvider;

  private Provider<RadioAdTrackLoader> radioAdTrackLoaderProvider;

  private Provider<RadioTimeoutRunner> radioTimeoutRunnerProvider;

  private Provider<StationTrackLoader> stationTrackLoaderProvider;

  private Provider<StationRefreshRunner> stationRefreshRunnerProvider;

  private Provider<RadioTrackLoaderFactory> radioTrackLoaderFactoryProvider;

  private Provider<PlayerFactory> playerFactoryProvider;

  private Provider<RadioActionsPlayer> radioActionsPlayerFactoryProvider;

  private Provider<ExplicitContentPreferences> explicitContentPreferencesProvider;

  private Provider radioActionsServiceModuleProvider;

  private Provider<UserContext> userContextProvider;

  private MembersInjector<RadioActionsService> radioActionsServiceMembersInjector;

  private ApplicationComponent component;

  // Follows the application component's assertion status for the builder check.
  static {
    boolean z;
    if (!ApplicationComponent.class.desiredAssertionStatus()) {
      z = true;
    } else {
      z = false;
    }
    enabledFlag = z;
  }

  private RadioActionsServiceInjector(
      ApplicationComponent component, RadioActionsServiceBuilder builder) {
    this.component = component;
    // Even when this check is skipped, a null builder fails at the next statement, where its
    // stored service is read.
    if (!enabledFlag && builder == null) {
      throw new AssertionError();
    }
    // The provider returns the very service instance the builder held, and the cast below reuses
    // it as the Context provider.
    this.serviceProvider = InstanceFactory.create(builder.radioActionsService);
    this.contextProvider = (Provider<Context>) (Provider) serviceProvider;
    this.resolverProvider =
        DoubleCheck.provider(
            DeferredResolverModule_ProvideResolverFactory.create(contextProvider));
    // Memoized, so the ad loader, timeout runner, station loader, refresh runner, track loader
    // factory and service module all share one client.
    this.oAuth2HttpClientProvider =
        DoubleCheck.provider(
            RadioHttpClientFactory.create(
                ApplicationComponent.httpClientProvider(component),
                RadioClientConfigFactory.create(),
                ApplicationComponent.preferencesProvider(component),
                ApplicationComponent.sharedStateProvider(component),
                ApplicationComponent.flagsSourceProvider(component)));
    // Not memoized; it is the input of the radio player factory, which is memoized.
    this.flagsProvider =
        FlagsObservableFactory.create(ApplicationComponent.flagsSourceProvider(component));
    this.radioPlayerFactoryProvider =
        DoubleCheck.provider(RadioPlayerFactoryFactory.create(flagsProvider));
    this.radioAdTrackLoaderProvider =
        DoubleCheck.provider(RadioAdTrackLoaderFactory.create(oAuth2HttpClientProvider));
    // The timeout runner, station loader and refresh runner are left unwrapped, while the ad
    // loader above is memoized.
    this.radioTimeoutRunnerProvider =
        RadioTimeoutRunnerFactory.create(oAuth2HttpClientProvider);
    this.stationTrackLoaderProvider = StationTrackLoaderFactory.create(oAuth2HttpClientProvider);
    this.stationRefreshRunnerProvider =
        StationRefreshRunnerFactory.create(oAuth2HttpClientProvider);
    // Takes twelve inputs, so the client, ad loader, timeout runner, radio player factory, station
    // loader and refresh runner must already be assigned.
    this.radioTrackLoaderFactoryProvider =
        DoubleCheck.provider(
            RadioTrackLoaderFactoryFactory.create(
                oAuth2HttpClientProvider,
                radioAdTrackLoaderProvider,
                radioTimeoutRunnerProvider,
                radioPlayerFactoryProvider,
                ApplicationComponent.radioResolverProvider(component),
                ApplicationComponent.sharedStateProvider(component),
                stationTrackLoaderProvider,
                stationRefreshRunnerProvider,
                RadioRetryPolicyFactory.create(),
                RadioTimeoutPolicyFactory.create(),
                ApplicationComponent.sessionStateProvider(component),
                ApplicationComponent.flagsSourceProvider(component)));
    // Taken as is from the application component rather than built here.
    this.playerFactoryProvider = ApplicationComponent.playerFactoryProvider(component);
    // SingleCheck memoizes without the locking that DoubleCheck uses, so concurrent first calls
    // may each create an instance before one is kept.
    this.radioActionsPlayerFactoryProvider =
        SingleCheck.provider(RadioActionsPlayerFactory.create(
            ApplicationComponent.radioPlayerSourceProvider(component)));
    this.explicitContentPreferencesProvider =
        ExplicitContentPreferencesFactory.create(
            ApplicationComponent.preferencesProvider(component),
            ApplicationComponent.contentSettingsProvider(component),
            ApplicationComponent.flagsSourceProvider(component));
    // This raw Provider takes the resolver, client, player factories and track loader factory, so it
    // must follow all of them.
    this.radioActionsServiceModuleProvider =
        RadioActionsServiceModuleFactory.create(
            resolverProvider,
            ApplicationComponent.radioResolverProvider(component),
            oAuth2HttpClientProvider,
            radioPlayerFactoryProvider,
            radioTrackLoaderFactoryProvider,
            playerFactoryProvider,
            radioActionsPlayerFactoryProvider,
            ApplicationComponent.sessionStateProvider(component),
            explicitContentPreferencesProvider,
            ApplicationComponent.flagsSourceProvider(component));
    // Built the same way as in EditablePlayQueueInjector2: from the user session and the
    // application defaults, with a no-op members injector.
    this.userContextProvider =
        DoubleCheck.provider(
            UserContextFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                ApplicationComponent.userSessionProvider(component),
                ApplicationDefaultsFactory.create()));
    // Only the service module and the user context reach the service; every other provider reaches
    // it through the module.
    this.radioActionsServiceMembersInjector =
        RadioActionsServiceMembersInjector.create(
            radioActionsServiceModuleProvider, userContextProvider);
  }

  /**
   * The byte argument is not read.
   */
  RadioActionsServiceInjector(
      ApplicationComponent component, RadioActionsServiceBuilder builder, byte unused) {
    this(component, builder);
  }

  @Override
  public final void inject(Object arg0) {
    // Arguments that are not a RadioActionsService throw ClassCastException.
    RadioActionsService service = (RadioActionsService) arg0;
    radioActionsServiceMembersInjector.injectMembers(service);
  }
}
