/*
 * Builds the object graph for one AutoTrialPlayerFragment and fills its members. initialize wires
 * providers in dependency order: first the animation controller and events, then a tracker over
 * the events and the app logger, then a player-state observable turned into a PlayerStateSource. A
 * presenter then combines these with the activity resources and the app-level user, product-state
 * and scheduler providers. The seeded fragment also serves as the CellTracker for a
 * ManagedResolver, which, as a Resolver, feeds AutoTrialPlayerDependencies. inject hands the
 * fragment to a members injector built from the animation controller, presenter and player
 * dependencies.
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

final class AutoTrialPlayerInjector implements AutoTrialPlayerSubcomponent {
    private PlayerActivityComponent activityComponent;

    private Provider<AnimationController> animationControllerProvider;

    private Provider<AutoTrialEvents> autoTrialEventsProvider;

    private Provider<AutoTrialTracker> trackerProvider;

    private Provider<Observable<com.spotify.mobile.android.cosmos.player.v2.PlayerState>> playerStateObservableProvider;

    private Provider<PlayerStateSource> playerStateSourceProvider;

    private Provider<AutoTrialInterface.Presenter> presenterProvider;

    private Provider<AutoTrialPlayerFragment> fragmentProvider;

    private Provider<CellTracker> cellTrackerProvider;

    private Provider<ManagedResolver> managedResolverProvider;

    private Provider<Resolver> resolverProvider;

    private Provider<AutoTrialPlayerDependencies> playerDependenciesProvider;

    private MembersInjector<AutoTrialPlayerFragment> membersInjector;

    /**
     * True when assertions are disabled for AppComponent, in which case the constructor skips its
     * null check on the builder.
     */
    private static boolean assertionsDisabled;

    static {
        boolean componentDoesNotImplementEquals;
        if (!AppComponent.class.desiredAssertionStatus()) {
            componentDoesNotImplementEquals = true;
        } else {
            componentDoesNotImplementEquals = false;
        }
        assertionsDisabled = componentDoesNotImplementEquals;
    }

    AutoTrialPlayerInjector(PlayerActivityComponent activityComponent, AutoTrialPlayerBuilder builder) {

        this.activityComponent = activityComponent;

        // This check runs only with assertions enabled. Otherwise a null builder throws
        // NullPointerException later, when initialize reads builder.fragment.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }

        initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutoTrialPlayerBuilder builder) {

        // Each assignment reads providers assigned above it, so reordering would pass still-null
        // fields into the factories. The animation controller provider is shared by the presenter
        // and the members injector.
        this.animationControllerProvider = Providers.cached(AnimationControllerFactory.create());

        this.autoTrialEventsProvider = Providers.cached(AutoTrialEventsFactory.create());

        this.trackerProvider = Providers.cached(
                AutoTrialTrackerFactory.create(autoTrialEventsProvider, AppComponent.loggerProvider(activityComponent.component)));

        this.playerStateObservableProvider =
                Providers.cached(PlayerStateObservableFactory.create(activityComponent.contextProvider));

        this.playerStateSourceProvider = Providers.cached(PlayerStateSourceFactory.create(playerStateObservableProvider));

        this.presenterProvider =
                Providers.cached(
                        AutoTrialPresenterFactory.create(
                                trackerProvider,
                                activityComponent.resources,
                                playerStateSourceProvider,
                                animationControllerProvider,
                                AppComponent.userProvider(activityComponent.component),
                                AppComponent.productStateProvider(activityComponent.component),
                                AppComponent.schedulerProvider(activityComponent.component)));

        // Wraps the fragment seeded into the builder. The raw cast below reuses the same provider
        // as a CellTracker provider, so the fragment must be usable as a CellTracker, or a
        // ClassCastException appears where the value is used.
        this.fragmentProvider = InstanceProvider.create(builder.fragment);

        this.cellTrackerProvider = (Provider) fragmentProvider;

        this.managedResolverProvider =
                Providers.cached(
                        ManagedResolver_Factory.create(
                                MembersInjectors.noOp(),
                                activityComponent.contextProvider,
                                cellTrackerProvider));

        // The ManagedResolver provider is exposed unchanged as the Resolver that the player
        // dependencies factory needs.
        this.resolverProvider = (Provider) managedResolverProvider;

        this.playerDependenciesProvider =
                Providers.cached(
                        AutoTrialPlayerDependenciesFactory.create(
                                resolverProvider,
                                activityComponent.contextProvider,
                                AppComponent.playerProvider(activityComponent.component)));

        this.membersInjector = AutoTrialPlayerMembersInjector.create(
                animationControllerProvider, presenterProvider, playerDependenciesProvider);
    }

    /**
     * Casts the instance first, so anything other than an AutoTrialPlayerFragment throws
     * ClassCastException before any field is set.
     */
    @Override
    public void inject(Object instance) {
        AutoTrialPlayerFragment fragment = (AutoTrialPlayerFragment) instance;
        membersInjector.injectMembers(fragment);
    }

}
