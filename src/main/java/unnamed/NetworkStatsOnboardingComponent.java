/*
 * Injects NetworkStatsOnboardingActivity and acts as the parent of the fragment-level
 * network-stats components. The constructor reads the ContextModule from its builder to create the
 * activity's context, logging and page-view providers. It then registers a builder provider for
 * NetworkStatsPresenter in a class-keyed map behind a DispatchingAndroidInjector<Fragment>. The
 * activity receives that dispatching injector, so each presenter it injects gets a fresh
 * NetworkStatsFragmentComponentBuilder made from this component.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.music.spotlets.nft.gravity.networkstats.ui.NetworkStatsOnboardingActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

final class NetworkStatsOnboardingComponent implements ActivityComponentBase {
  private static boolean assertionsDisabled;
  /**
   * Package-visible so that child components can reach the session, remote client and timer
   * through component.component.
   */
  final AppComponent component;
  private Provider<CurationNavigator> curationNavigatorProvider;
  private Provider<UserContext> userContextProvider;
  private Provider<HostActivity> hostActivityProvider;
  private Provider<Context> contextProvider;
  /**
   * Shared with child components, which pass it to their event logger. Its value is fixed once
   * this constructor finishes.
   */
  Provider<LoggingContext2> loggingContextProvider;
  private Provider<PageViewLogger> pageViewLoggerProvider;
  private Provider<FragmentComponentBuilderBase> fragmentBuilderProvider;
  private Provider<InjectorBuilderFactory<? extends Fragment>> fragmentInjectorFactory;
  private Provider<Map<Class<? extends Fragment>, Provider<InjectorBuilderFactory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private MembersInjector<NetworkStatsOnboardingActivity> activityInjector;
  
  private NetworkStatsOnboardingComponent(AppComponent paramAppComponent, NetworkStatsOnboardingComponentBuilder paramNetworkStatsOnboardingComponentBuilder) {
    this.component = paramAppComponent;
    if (!assertionsDisabled && paramNetworkStatsOnboardingComponentBuilder == null) {
      throw new AssertionError();
    }
    this.curationNavigatorProvider = DoubleCheck.provider(CurationNavigatorFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    this.userContextProvider = DoubleCheck.provider(UserContextFactory.create((MembersInjector)MembersInjectors.noOp(), AppComponent.applicationProvider(this.component), DefaultSetFactory.create()));
    // Reads the builder's module field. The builder's build has already checked that the field is
    // set.
    this.hostActivityProvider = HostActivityProvider.create(paramNetworkStatsOnboardingComponentBuilder.module);
    this.contextProvider = (Provider<Context>)(Provider)this.hostActivityProvider;
    this.loggingContextProvider = LoggingContextProvider.create(paramNetworkStatsOnboardingComponentBuilder.module);
    this.pageViewLoggerProvider = DoubleCheck.provider(PageViewLoggerProvider.create(this.contextProvider, AppComponent.getSession(this.component), this.loggingContextProvider, AppComponent.getEntitlements(this.component), AppComponent.getPlayerState(this.component)));
    // Each get() returns a new builder tied to this component, so every injected presenter gets
    // its own child component and its own controller and refresher.
    this.fragmentBuilderProvider = new AbstractProvider<FragmentComponentBuilderBase>() {
      @Override
      public final FragmentComponentBuilderBase get() {
        return new NetworkStatsFragmentComponentBuilder(NetworkStatsOnboardingComponent.this, (byte) 0);
      }
    };
    // The raw cast exposes the builder provider as a generic injector-factory provider, which is
    // the value type the map needs.
    this.fragmentInjectorFactory = (Provider<InjectorBuilderFactory<? extends Fragment>>)(Provider)this.fragmentBuilderProvider;
    // The map has one entry, keyed by NetworkStatsPresenter.class; the dispatching injector built
    // below looks up objects by class in this map.
    this.fragmentInjectorFactoriesProvider = (Provider)MapBuilder.builder(1).put(NetworkStatsPresenter.class, this.fragmentInjectorFactory).build();
    this.fragmentInjectorProvider = InjectorProvider.create(this.fragmentInjectorFactoriesProvider);
    // The activity receives the fragment dispatcher alongside the usual navigator, user context
    // and page-view logger.
    this.activityInjector = NetworkStatsOnboardingMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, this.fragmentInjectorProvider);
  }
  
  NetworkStatsOnboardingComponent(AppComponent paramAppComponent, NetworkStatsOnboardingComponentBuilder paramNetworkStatsOnboardingComponentBuilder, byte paramByte) {
    this(paramAppComponent, paramNetworkStatsOnboardingComponentBuilder);
  }
  
  @Override
  public final void inject(Object paramObject) {
    NetworkStatsOnboardingActivity localNetworkStatsOnboardingActivity = (NetworkStatsOnboardingActivity)paramObject;
    this.activityInjector.injectMembers(localNetworkStatsOnboardingActivity);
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
