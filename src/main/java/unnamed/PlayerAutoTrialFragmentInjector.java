/*
 * Builds the dependency graph for one AutoTrialFragment under a PlayerActivityComponent and
 * injects the fragment with it. The constructor stores the activity component and then wires the
 * providers once, each built from those made before it and wrapped by Providers.cached. The chain
 * ends in a members injector holding the presenter provider, which inject hands the fragment to.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class PlayerAutoTrialFragmentInjector implements AutoTrialFragmentComponent {
    private Provider<ScreenStateMonitor> screenStateMonitorProvider;

    private Provider<AutoTrialEvents> autoTrialEventsProvider;

    private Provider<AutoTrialEndCardCallbacks> endCardCallbacksProvider;

    private Provider<AutoTrialFragmentPresenter> presenterProvider;

    private MembersInjector<AutoTrialFragment> membersInjector;

    private PlayerActivityComponent activityComponent;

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

    PlayerAutoTrialFragmentInjector(PlayerActivityComponent activityComponent, PlayerAutoTrialFragmentBuilder builder) {

        this.activityComponent = activityComponent;

        // The builder's null check runs only when assertions are enabled for AppComponent's class;
        // otherwise the builder is never read.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }

        // activityComponent must already be set here, because initialize reads its context
        // provider and component.
        initialize();
    }

    private void initialize() {

        this.screenStateMonitorProvider = Providers.cached(ScreenStateMonitorFactory.create());

        this.autoTrialEventsProvider = Providers.cached(AutoTrialEventsFactory.create());

        // Needs screenStateMonitorProvider and autoTrialEventsProvider assigned above; reordering
        // these steps would pass null providers.
        this.endCardCallbacksProvider =
                Providers.cached(
                        AutoTrialEndCardCallbacksFactory.create(
                                activityComponent.contextProvider,
                                screenStateMonitorProvider,
                                AppComponent.loggerProvider(activityComponent.component),
                                autoTrialEventsProvider));

        this.presenterProvider = Providers.cached(AutoTrialFragmentPresenterFactory.create(endCardCallbacksProvider));

        this.membersInjector = AutoTrialFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(Object instance) {
        // An instance that is not an AutoTrialFragment fails here with ClassCastException.
        AutoTrialFragment fragment = (AutoTrialFragment) instance;
        membersInjector.injectMembers(fragment);
    }

}
