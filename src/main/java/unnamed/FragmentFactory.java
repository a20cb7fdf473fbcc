/*
 * Wires the dependency graph for one FragmentSource and injects its members. The constructor
 * builds every provider once, in dependency order: first the fragment instance, then the view URI,
 * resolver and player providers, then the auto-trial and session chain that feeds ActivationState,
 * then the values taken from the fragment's arguments. A FragmentDependencies provider and the
 * flags provider then make up the members injector. Shared services come from the activity
 * component's contextProvider and from the Components accessors on its components field. inject
 * only casts its argument and runs that injector, so all wiring happens at construction time.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class FragmentFactory implements FragmentComponent {
   private Provider<Bundle> argumentsProvider;
   private Provider<Flags> flagsBooleanProvider;
   private Provider<FragmentDependencies> dependenciesProvider;
   private MembersInjector<FragmentSource> fragmentSourceInjector;
   private Provider<FragmentSource> fragmentSourceProvider;
   private Provider<Fragment> fragmentProvider;
   private Provider<Flags> flagsProvider;
   private Provider<ViewUriSource> featureContextProvider;
   private Provider<ViewUri> viewUriProvider;
   private Provider<LifecycleSource> lifecycleRegistryProvider;
   private Provider<ManagedResolver> managedResolverProvider;
   private Provider<Resolver> resolverProvider;
   private Provider<PlayerFactory> playerFactoryProvider;
   private Provider<FeatureIdentifierHost> featureIdentifierSourceProvider;
   private Provider<FeatureIdentifier> featureIdentifierProvider;
   private Provider<FragmentCallbacks> featureHolderProvider;
   private Provider<FeatureIdentifier> featureIdentifierProvider2;
   private Provider<Player> playerProvider;
   private Provider<AutoTrialPreferences> trialPreferencesProvider;
   private Provider<AutoTrialState> playbackControllerProvider;
   private Provider<SessionConnection> resolverHolderProvider;
   private Provider<SessionEndpoint> resolverStateProvider;
   private Provider<SessionApi> resolverHolderSourceProvider;
   private Provider<SessionProvider> sessionProvider;
   private Provider<Clock> audioFocusProvider;
   private Provider<AutoTrialEvents> trialEventsProvider;
   private Provider<TaskActivationTracker> taskTrackerProvider;
   private Provider<ActivationState> activationStateProvider;
   private Provider<Bundle> bundleProvider;
   private Provider<String> stringProvider;
   private ActivityComponentImpl activityComponent;

   /**
    * Each assignment reads fields set by earlier lines, so moving a line above its inputs would
    * pass a null field into a factory.
    */
   private FragmentFactory(ActivityComponentImpl component, FragmentBuilder builder) {
      this.activityComponent = component;
      assert builder != null;
      // the fragment instance is also bound under each interface it implements
      this.fragmentSourceProvider = InstanceFactory.create(builder.fragmentSource);
      this.fragmentProvider = (Provider)this.fragmentSourceProvider;
      // The flags are read from the fragment through fragmentProvider, which is the same instance
      // provider typed as Fragment.
      this.flagsProvider = Providers.of(ProvideFragmentFlagsFactory.create(this.fragmentProvider));
      this.featureContextProvider = (Provider)this.fragmentSourceProvider;
      this.viewUriProvider = ViewUriFactory.create(this.featureContextProvider);
      this.lifecycleRegistryProvider = (Provider)this.fragmentSourceProvider;
      // The ManagedResolver has no members injected and is built from the context, with the
      // fragment acting as lifecycle source; resolverProvider reuses it under the Resolver type.
      this.managedResolverProvider = Providers.of(ManagedResolver_Factory.create(MembersInjectors.noOp(), component.contextProvider, this.lifecycleRegistryProvider));
      this.resolverProvider = (Provider)this.managedResolverProvider;
      this.playerFactoryProvider = Components.playerFactoryProvider(component.components);
      this.featureIdentifierSourceProvider = (Provider)this.fragmentSourceProvider;
      this.featureIdentifierProvider = FeatureIdentifierFactory.create(this.featureIdentifierSourceProvider);
      this.featureHolderProvider = (Provider)this.fragmentSourceProvider;
      this.featureIdentifierProvider2 = ProvideFeatureIdentifierFactory.create(this.featureHolderProvider);
      // The player takes the resolver, the view URI and two feature identifiers, one read through
      // FeatureIdentifierHost and one through FragmentCallbacks, both backed by the same fragment
      // instance.
      this.playerProvider = ProvidePlayerFactory.create(this.playerFactoryProvider, this.resolverProvider, this.viewUriProvider, this.featureIdentifierProvider, this.featureIdentifierProvider2);
      this.trialPreferencesProvider = Providers.of(AutoTrialPreferencesFactory.create(Components.sharedPreferencesProvider(component.components), component.contextProvider));
      // The trial state combines the trial preferences built just above with the shared trial
      // state and clock providers from Components.
      this.playbackControllerProvider = Providers.of(AutoTrialStateFactory.create(this.trialPreferencesProvider, Components.trialStateProvider(component.components), Components.clockProvider(component.components)));
      // Session chain: a connection built from the context, an endpoint over the connection, an
      // API over the endpoint, and then a session provider that adds the cosmos service.
      this.resolverHolderProvider = SessionConnection_Factory.create(component.contextProvider);
      this.resolverStateProvider = SessionEndpoint_Factory.create(this.resolverHolderProvider);
      this.resolverHolderSourceProvider = SessionApi_Factory.create(this.resolverStateProvider);
      this.sessionProvider = SessionProviderFactory.create(this.resolverHolderSourceProvider, Components.cosmosServiceProvider(component.components));
      this.audioFocusProvider = Providers.of(ClockProvider.create());
      this.trialEventsProvider = Providers.of(AutoTrialEventsFactory.create());
      // The task tracker takes the session, the Clock provider created on the line above, the log
      // service and the trial events.
      this.taskTrackerProvider = Providers.of(TaskActivationTrackerFactory.create(this.sessionProvider, this.audioFocusProvider, Components.logServiceProvider(component.components), this.trialEventsProvider));
      // ActivationState gathers the scheduler, the fragment as lifecycle source, preferences,
      // trial state and task tracker, so every trial provider above has to be assigned before this
      // line.
      this.activationStateProvider = Providers.of(ActivationStateFactory.create(Components.schedulerProvider(component.components), this.lifecycleRegistryProvider, this.trialPreferencesProvider, this.playbackControllerProvider, this.taskTrackerProvider));
      // The fragment's argument bundle feeds three values: a username string, the arguments and a
      // flags value.
      this.bundleProvider = Providers.of(ProvideFragmentArgumentsFactory.create(this.fragmentProvider));
      this.stringProvider = ProvideUsernameFactory.create(this.bundleProvider);
      this.argumentsProvider = FragmentArgumentsFactory.create(this.bundleProvider);
      this.flagsBooleanProvider = FragmentFlagsFactory.create(this.bundleProvider);
      // Argument order has to match the factory's parameters; flagsProvider and
      // flagsBooleanProvider are both Provider of Flags, so swapping them would still compile.
      this.dependenciesProvider = FragmentDependenciesFactory.create(this.flagsProvider, this.viewUriProvider, this.resolverProvider, this.playerProvider, this.activationStateProvider, this.stringProvider, this.argumentsProvider, this.flagsBooleanProvider);
      this.fragmentSourceInjector = FragmentSourceFactory.create(this.dependenciesProvider, this.flagsProvider);
   }

   FragmentFactory(ActivityComponentImpl component, FragmentBuilder builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      // An argument that is not a FragmentSource throws ClassCastException here.
      FragmentSource source = (FragmentSource)instance;
      this.fragmentSourceInjector.injectMembers(source);
   }
}
