/*
 * Builds the providers that AutoTrialHandlers injects into an AutoTrialHost: an animation
 * controller, a presenter and player dependencies. The presenter takes a logger over events, a
 * state store over a state observable from the parent's context, and parent resources. It also
 * takes the parent module's fragment manager, flags and clock. The player dependencies take a
 * ManagedResolver bound to the seeded host as lifecycle source, plus the parent's context and
 * player.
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

final class AutoTrialInjector implements AutoTrialComponent {
    private static boolean $assertionsDisabled;
    private Provider<AutoTrialHost> hostProvider;
    private Provider<Observable<AutoTrialState>> stateObservableProvider;
    private Provider<AnimationController> animationControllerProvider;
    private Provider<AutoTrialPlayerDependencies> playerDependenciesProvider;
    private Provider<ManagedResolver> managedResolverProvider;
    private Provider<Resolver> resolverProvider;
    private Provider<LifecycleSource> lifecycleProvider;
    private Provider<AutoTrialEvents> eventsProvider;
    private Provider<AutoTrialInterface.Presenter> presenterProvider;
    private Provider<AutoTrialStateStore> stateStoreProvider;
    private Provider<AutoTrialLogger> loggerProvider;
    private MembersInjector<AutoTrialHost> hostHandler;
    private ActivityComponentImpl parent;

    static {
        boolean $z;
        if (Components.class.desiredAssertionStatus()) {
            $z = false;
        } else {
            $z = true;
        }
        $assertionsDisabled = $z;
    }

    private AutoTrialInjector(ActivityComponentImpl parent, AutoTrialBuilder builder) {
        this.parent = parent;
        // When assertions are enabled for Components, a null builder ends construction with an
        // AssertionError; otherwise builder.hostSource is read further down.
        if ($assertionsDisabled || builder != null) {
            // The animation controller provider is passed to both the presenter and the handler,
            // so the two receive the same provider object.
            this.animationControllerProvider = Providers.provider(AnimationControllerFactories.create());
            this.eventsProvider = Providers.provider(EventsFactories.create());
            this.loggerProvider = Providers.provider(AutoTrialLoggerFactories.create(this.eventsProvider, Components.bundleOf(parent.module)));
            this.stateObservableProvider = Providers.provider(ObservableFactories.create(parent.contextProvider));
            this.stateStoreProvider = Providers.provider(AutoTrialStateStoreFactories.create(this.stateObservableProvider));
            this.presenterProvider = Providers.provider(PresenterFactories.create(this.loggerProvider, parent.resourcesProvider, this.stateStoreProvider, this.animationControllerProvider, Components.fragmentManagerOf(parent.module), Components.flagsOf(parent.module), Components.clockOf(parent.module)));
            // The host seeded into AutoTrialBuilder becomes the lifecycle source for the managed
            // resolver, through the unchecked cast below.
            this.hostProvider = Instances.of(builder.hostSource);
            this.lifecycleProvider = (Provider<LifecycleSource>) (Provider) this.hostProvider;
            this.managedResolverProvider = Providers.provider(ManagedResolver_Factory.create(MembersInjectors.noOp(), parent.contextProvider, this.lifecycleProvider));
            // The managed resolver is exposed as a plain Resolver by the same unchecked cast
            // pattern, and the player dependencies receive it in that form.
            this.resolverProvider = (Provider<Resolver>) (Provider) this.managedResolverProvider;
            this.playerDependenciesProvider = Providers.provider(AutoTrialPlayerDependenciesFactories.create(this.resolverProvider, parent.contextProvider, Components.playerOf(parent.module)));
            this.hostHandler = AutoTrialHandlers.create(this.animationControllerProvider, this.presenterProvider, this.playerDependenciesProvider);
            return;
        }
        throw new AssertionError();
    }

    AutoTrialInjector(ActivityComponentImpl parent, AutoTrialBuilder builder, byte marker) {
        this(parent, builder);
    }

    @Override
    public final void inject(Object instance) {
        // Casts the argument to AutoTrialHost, so another type throws ClassCastException.
        this.hostHandler.injectMembers((AutoTrialHost) instance);
    }
}
