/*
 * Builds the auto-trial provider chain for AutoTrialEntry from a FragmentModule and the parent
 * component, and forwards injectMembers to the AutoTrialEntryHandlers injector, whose only input
 * is the controller. The module's host serves as lifecycle source. Preferences and eligibility, an
 * endpoint-client-repository-provider session stack, a task queue and events feed an activation
 * tracker, and all of these meet in the controller. The chain matches the one in
 * ArtistHubInjector, but each injector creates its own providers.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.google.common.base.Preconditions;

final class AutoTrialEntryInjector implements AutoTrialEntryInjectorBase {
    private final FragmentModule source;
    private Provider<FragmentBase> hostProvider;
    private Provider<LifecycleSource> lifecycleProvider;
    private Provider<AutoTrialPreferences> preferencesProvider;
    private Provider<AutoTrialEligibility> eligibilityProvider;
    private Provider<SessionEndpoint> sessionEndpointProvider;
    private Provider<SessionClient> sessionClientProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    private Provider<SessionProvider> sessionProviderProvider;
    private Provider<AutoTrialTaskQueue> taskQueueProvider;
    private Provider<AutoTrialEvents> eventsProvider;
    private Provider<TaskActivationTracker> activationTrackerProvider;
    private Provider<AutoTrialController> controllerProvider;
    private MembersInjector<AutoTrialEntry> entryHandler;
    private ActivityComponentImpl parent;

    private AutoTrialEntryInjector(ActivityComponentImpl parent, FragmentModule fragmentModule) {
        this.parent = parent;
        // A null module fails here with NullPointerException before any provider exists.
        this.source = Preconditions.checkNotNull(fragmentModule);
        this.hostProvider = Providers.provider(ProvideHostFactory.create(this.source));
        this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.hostProvider;
        this.preferencesProvider = Providers.provider(AutoTrialPreferencesFactory.create(Components.resourcesOf(parent.module), parent.contextProvider));
        // Eligibility needs preferencesProvider assigned first, because the factory receives the
        // field's current value; every later line follows the same ordering rule.
        this.eligibilityProvider = Providers.provider(AutoTrialEligibilityFactory.create(this.preferencesProvider, Components.sessionOf(parent.module), Components.schedulerOf(parent.module)));
        this.sessionEndpointProvider = SessionEndpointFactory.create(parent.contextProvider);
        this.sessionClientProvider = SessionClientFactory.create(SessionConfigFactory.create(), this.sessionEndpointProvider);
        this.sessionRepositoryProvider = SessionRepositoryFactory.create(this.sessionClientProvider);
        this.sessionProviderProvider = SessionProviderFactory.create(this.sessionRepositoryProvider, Components.sessionStoreOf(parent.module));
        this.taskQueueProvider = Providers.provider(AutoTrialTaskQueueFactory.create());
        this.eventsProvider = Providers.provider(EventsFactories.create());
        // The tracker also reads the parent module's bundle, so it depends on both this injector's
        // chain and parent state.
        this.activationTrackerProvider = Providers.provider(TaskActivationTrackerFactory.create(this.sessionProviderProvider, this.taskQueueProvider, Components.bundleOf(parent.module), this.eventsProvider));
        this.controllerProvider = Providers.provider(AutoTrialControllerFactory.create(Components.flagsOf(parent.module), this.lifecycleProvider, this.preferencesProvider, this.eligibilityProvider, this.activationTrackerProvider));
        this.entryHandler = AutoTrialEntryHandlers.create(this.controllerProvider);
    }

    AutoTrialEntryInjector(ActivityComponentImpl parent, FragmentModule fragmentModule, byte marker) {
        this(parent, fragmentModule);
    }

    @Override
    public final void injectMembers(AutoTrialEntry instance) {
        // Delegates to the injector built in the constructor; no providers are created per call.
        this.entryHandler.injectMembers(instance);
    }
}
