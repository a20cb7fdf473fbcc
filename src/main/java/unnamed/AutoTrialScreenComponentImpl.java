/*
 * Builds the provider graph for an AutoTrialScreen and injects it. Two chains are assembled. In
 * the first, the events provider and the logger, together with an event source made from the trial
 * state observable and shared app providers, feed the presenter. In the second, the screen
 * instance itself, viewed as a CellTracker, backs a ManagedResolver, which in turn backs the
 * player dependencies. inject then hands each screen to a members injector built from the
 * animation controller, the presenter and the player dependencies.
 */
package unnamed;

import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AnimationController;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialInterface;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class AutoTrialScreenComponentImpl implements AutoTrialScreenComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    private Provider<AnimationController> animationController;
    private Provider<AutoTrialEvents> eventBusProvider;
    /**
     * Holds the AutoTrialLogger provider, built from the events provider and the app logger; the
     * presenter takes it as its first argument.
     */
    private Provider<AutoTrialLogger> stateProvider;
    private Provider<Observable<AutoTrialState>> sessionObservable;
    private Provider<AutoTrialEventSource> lifecycleProvider;
    /**
     * The presenter draws on the logger, resources, event source, animation controller, and the
     * trial state, user state and clock providers from the app module.
     */
    private Provider<AutoTrialInterface.Presenter> presenterProvider;
    /**
     * Returns exactly the screen seeded into the builder; viewProvider and the resolver chain both
     * read it.
     */
    private Provider<AutoTrialScreen> delegateProvider;
    private Provider<CellTracker> viewProvider;
    private Provider<ManagedResolver> managedResolverProvider;
    private Provider<Resolver> resolverProvider;
    private Provider<AutoTrialPlayerDependencies> autoTrialProvider;
    private MembersInjector<AutoTrialScreen> membersInjector;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private AutoTrialScreenComponentImpl(NowPlayingActivityComponent add, AutoTrialScreenComponentBuilder builder) {
        this.component = add;
        // With assertions disabled this check is skipped, so a null builder instead throws
        // NullPointerException when builder.screen is read further down.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        } else {
            this.animationController = Providers.create(AnimationControllerFactory.create());
            this.eventBusProvider = Providers.create(AutoTrialEventsFactory.create());
            // Takes eventBusProvider as its first input, so the events provider must be assigned
            // on the line before.
            this.stateProvider = Providers.create(AutoTrialLoggerFactory.create(this.eventBusProvider, AppComponent.loggerProvider(this.component.module)));
            this.sessionObservable = Providers.create(AutoTrialStateObservableFactory.create(this.component.contextProvider));
            // Wraps the trial state observable; the line above must therefore run first.
            this.lifecycleProvider = Providers.create(AutoTrialEventSourceFactory.create(this.sessionObservable));
            this.presenterProvider = Providers.create(AutoTrialPresenterFactory.create(this.stateProvider, this.component.resourcesProvider, this.lifecycleProvider, this.animationController, AppComponent.trialStateProvider(this.component.module), AppComponent.userStateProvider(this.component.module), AppComponent.clockProvider(this.component.module)));
            // The builder's build() has already refused a null screen, so the instance passed here
            // is set.
            this.delegateProvider = InstanceFactory.create(builder.screen);
            // Unchecked cast of the same provider. Wherever the ManagedResolver asks for a
            // CellTracker, it gets the seeded screen.
            this.viewProvider = (Provider<CellTracker>) (Provider) this.delegateProvider;
            // A no-op members injector is passed, so none of the resolver's own fields are
            // injected.
            this.managedResolverProvider = Providers.create(ManagedResolver_Factory.create(MembersInjectors.noOp(), this.component.contextProvider, this.viewProvider));
            // Same provider again, now typed as Resolver. The player dependencies therefore get
            // the ManagedResolver created just above.
            this.resolverProvider = (Provider<Resolver>) (Provider) this.managedResolverProvider;
            this.autoTrialProvider = Providers.create(AutoTrialPlayerDependenciesFactory.create(this.resolverProvider, this.component.contextProvider, AppComponent.cosmosEndpointProvider(this.component.module)));
            // Comes last because it needs animationController, presenterProvider and
            // autoTrialProvider. Any of those still unassigned would be passed as null.
            this.membersInjector = AutoTrialScreenMembersInjector.create(this.animationController, this.presenterProvider, this.autoTrialProvider);
        }
    }

    AutoTrialScreenComponentImpl(NowPlayingActivityComponent add, AutoTrialScreenComponentBuilder builder, byte b) {
        this(add, builder);
    }

    @Override
    public final void inject(Object o) {
        // A non-screen argument throws ClassCastException before injection.
        AutoTrialScreen autoTrialScreen = (AutoTrialScreen) o;
        this.membersInjector.injectMembers(autoTrialScreen);
    }

}
