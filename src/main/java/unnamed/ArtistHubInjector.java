/*
 * Assembles the dependencies of ArtistHubFragment from a FragmentModule and the parent activity
 * component, then forwards injectMembers to the resulting members injector. In the auto-trial
 * chain, preferences, eligibility, a session stack, a task queue, events and an activation tracker
 * end in the controller. In the explicit-content chain, item and menu presenters, each fed by its
 * own event bus off one lifecycle owner, feed a handler, a Navigator2 and a view injector. Both
 * chains use the module's host as lifecycle source.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import com.google.common.base.Preconditions;

final class ArtistHubInjector implements ArtistHubFragmentInjector {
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
    private Provider<ExplicitContentPreferences> explicitContentPreferencesProvider;
    private Provider<Fragment> fragmentProvider;
    private Provider lifecycleBinderImplProvider;
    private Provider lifecycleBinderProvider;
    private Provider<FragmentLifecycleOwner> eventChannelProvider;
    private Provider<EventBus> itemEventDispatcherProvider;
    private Provider itemFormatterImplProvider;
    private Provider itemFormatterProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider itemHandlerImplProvider;
    private Provider itemHandlerProvider;
    private Provider<EventBus> menuEventDispatcherProvider;
    private Provider<Flags> flagsProvider;
    private Provider menuFormatterImplProvider;
    private Provider menuFormatterProvider;
    private Provider menuHandlerImplProvider;
    private Provider menuHandlerProvider;
    private Provider presenterProvider;
    private Provider<Navigator2> adapterProvider;
    private Provider viewProvider;
    private MembersInjector<ArtistHubFragment> fragmentHandler;
    private ActivityComponentImpl parent;

    private ArtistHubInjector(ActivityComponentImpl parent, FragmentModule fragmentModule) {
        this.parent = parent;
        // checkNotNull makes a null module fail here with NullPointerException, before any
        // provider is created.
        this.source = Preconditions.checkNotNull(fragmentModule);
        this.hostProvider = Providers.provider(ProvideHostFactory.create(this.source));
        // The host provider is reused through an unchecked cast as the lifecycle source, and later
        // as the Fragment; a type mismatch would surface where a value is used, not at this line.
        this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.hostProvider;
        this.preferencesProvider = Providers.provider(AutoTrialPreferencesFactory.create(Components.resourcesOf(parent.module), parent.contextProvider));
        this.eligibilityProvider = Providers.provider(AutoTrialEligibilityFactory.create(this.preferencesProvider, Components.sessionOf(parent.module), Components.schedulerOf(parent.module)));
        // The session endpoint, client, repository and provider lines form a chain in which each
        // factory takes the previous provider; unlike preferences and eligibility, these are not
        // passed through Providers.provider.
        this.sessionEndpointProvider = SessionEndpointFactory.create(parent.contextProvider);
        this.sessionClientProvider = SessionClientFactory.create(SessionConfigFactory.create(), this.sessionEndpointProvider);
        this.sessionRepositoryProvider = SessionRepositoryFactory.create(this.sessionClientProvider);
        this.sessionProviderProvider = SessionProviderFactory.create(this.sessionRepositoryProvider, Components.sessionStoreOf(parent.module));
        this.taskQueueProvider = Providers.provider(AutoTrialTaskQueueFactory.create());
        this.eventsProvider = Providers.provider(EventsFactories.create());
        // The tracker depends on the session provider, task queue and events, so all three must be
        // assigned before this line.
        this.activationTrackerProvider = Providers.provider(TaskActivationTrackerFactory.create(this.sessionProviderProvider, this.taskQueueProvider, Components.bundleOf(parent.module), this.eventsProvider));
        // The controller reads the parent module's flags, not the module-level flagsProvider set
        // further down.
        this.controllerProvider = Providers.provider(AutoTrialControllerFactory.create(Components.flagsOf(parent.module), this.lifecycleProvider, this.preferencesProvider, this.eligibilityProvider, this.activationTrackerProvider));
        this.explicitContentPreferencesProvider = ExplicitContentPreferencesFactory.create(Components.contextOf(parent.module), Components.eventBusOf(parent.module), Components.schedulerOf(parent.module));
        this.fragmentProvider = (Provider<Fragment>) (Provider) this.hostProvider;
        this.lifecycleBinderImplProvider = LifecycleProvidesFactory.create(this.fragmentProvider, this.lifecycleProvider);
        // lifecycleBinderProvider holds the same object as lifecycleBinderImplProvider; the item
        // and menu formatter and handler fields repeat this aliasing.
        this.lifecycleBinderProvider = this.lifecycleBinderImplProvider;
        this.eventChannelProvider = FragmentLifecycleOwnerFactory.create(this.lifecycleBinderProvider);
        this.itemEventDispatcherProvider = EventBusFactory.create(this.eventChannelProvider);
        this.itemFormatterImplProvider = ExplicitContentDialogFactoryAltImplFactory.create(parent.contextProvider);
        this.itemFormatterProvider = this.itemFormatterImplProvider;
        // The Navigator comes from the parent's navigatorSourceProvider through an unchecked cast,
        // and both the item and menu presenters receive it.
        this.navigatorProvider = (Provider<Navigator>) parent.navigatorSourceProvider;
        this.itemHandlerImplProvider = ExplicitContentPresenterFactory.create(this.itemEventDispatcherProvider, this.itemFormatterProvider, this.explicitContentPreferencesProvider, this.navigatorProvider);
        this.itemHandlerProvider = this.itemHandlerImplProvider;
        this.menuEventDispatcherProvider = EventBusSourceFactory.create(this.eventChannelProvider);
        // These flags come from the fragment module, while the presenter below takes the parent's
        // scheduler.
        this.flagsProvider = Providers.provider(ProvideFlagsFactory.create(this.source));
        this.menuFormatterImplProvider = ExplicitContentDialogFactoryImplFactory.create(parent.contextProvider);
        this.menuFormatterProvider = this.menuFormatterImplProvider;
        this.menuHandlerImplProvider = ExplicitContentDialogPresenterFactory.create(this.menuEventDispatcherProvider, this.explicitContentPreferencesProvider, this.flagsProvider, this.menuFormatterProvider, this.navigatorProvider);
        this.menuHandlerProvider = this.menuHandlerImplProvider;
        // The explicit-content preferences provider is also passed to both presenters and to
        // Navigator2, so all four receive the same provider object.
        this.presenterProvider = ExplicitContentHandlerFactory.create(this.explicitContentPreferencesProvider, this.itemHandlerProvider, this.menuHandlerProvider, Components.schedulerOf(parent.module), this.lifecycleProvider);
        this.adapterProvider = Navigator2Factory.create(this.presenterProvider, this.explicitContentPreferencesProvider);
        // The no-op injector takes the supertype's place, leaving adapterProvider as the only
        // dependency passed here.
        this.viewProvider = ExplicitContentFilter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), this.adapterProvider);
        this.fragmentHandler = ArtistHubFragmentHandlers.create(this.controllerProvider, this.viewProvider, parent.curationPageSourceProvider);
    }

    ArtistHubInjector(ActivityComponentImpl parent, FragmentModule fragmentModule, byte marker) {
        this(parent, fragmentModule);
    }

    @Override
    public final void injectMembers(ArtistHubFragment instance) {
        // Delegates to the handler built once in the constructor, so every fragment injected
        // through this instance draws from the same providers.
        this.fragmentHandler.injectMembers(instance);
    }
}
