/*
 * Wires the presenter for AutoTrialFragment and injects it through
 * AutoTrialFragmentMembersInjector. A pedestal, events, the parent's context and the parent
 * module's bundle feed the end-card callbacks, which alone feed the presenter. The constructor
 * checks the builder but never reads its seeded fragment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class AutoTrialFragmentInjector implements AutoTrialFragmentComponent {
    private static boolean $assertionsDisabled;
    private Provider<Pedestal> pedestalProvider;
    private Provider<AutoTrialEvents> eventsProvider;
    private Provider<AutoTrialEndCardCallbacks> endCardCallbacksProvider;
    private Provider<AutoTrialFragmentPresenter> presenterProvider;
    private MembersInjector<AutoTrialFragment> fragmentHandler;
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

    private AutoTrialFragmentInjector(ActivityComponentImpl parent, AutoTrialFragmentBuilder builder) {
        this.parent = parent;
        // With assertions disabled for Components, the null check is skipped; builder is not read
        // afterwards, so construction proceeds either way.
        if ($assertionsDisabled || builder != null) {
            this.pedestalProvider = Providers.provider(PedestalFactories.create());
            this.eventsProvider = Providers.provider(EventsFactories.create());
            this.endCardCallbacksProvider = Providers.provider(AutoTrialFactories.create(parent.contextProvider, this.pedestalProvider, Components.bundleOf(parent.module), this.eventsProvider));
            this.presenterProvider = Providers.provider(AutoTrialPresenters.create(this.endCardCallbacksProvider));
            this.fragmentHandler = AutoTrialFragmentMembersInjector.create(this.presenterProvider);
            return;
        }
        throw new AssertionError();
    }

    AutoTrialFragmentInjector(ActivityComponentImpl parent, AutoTrialFragmentBuilder builder, byte marker) {
        this(parent, builder);
    }

    @Override
    public final void inject(Object instance) {
        // inject takes Object and casts, so a non-AutoTrialFragment throws ClassCastException.
        this.fragmentHandler.injectMembers((AutoTrialFragment) instance);
    }
}
