/*
 * Builds the member injector for AutoTrialFragment and gives it a presenter whose callbacks use
 * the parent injector's context and the app session provider. A scheduler and an events provider
 * are created locally first. The callbacks, the presenter and the members injector follow in that
 * order, each built from the one before.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class FragmentSubcomponentImpl implements AutoTrialFragmentComponent {
    /**
     * The value is true when assertions are disabled for AppComponentImpl, not for this class, and
     * that status decides the null check below.
     */
    private static final boolean assertionsDisabled = (!AppComponentImpl.class.desiredAssertionStatus());
    private Provider<AutoTrialEndCardCallbacks> clientProvider;
    private Provider<AutoTrialEvents> clockProvider;
    private MembersInjector<AutoTrialFragment> moduleInjector;
    private AutoTrialEndCardInjector injector;
    private Provider<AutoTrialFragmentPresenter> repositoryProvider;
    private Provider<rx.Scheduler> schedulerProvider;

    FragmentSubcomponentImpl(AutoTrialEndCardInjector autoTrialEndCardInjector, FragmentSubcomponentBuilder builder, byte b) {
        this(autoTrialEndCardInjector, builder);
    }

    private FragmentSubcomponentImpl(AutoTrialEndCardInjector autoTrialEndCardInjector, FragmentSubcomponentBuilder builder) {
        this.injector = autoTrialEndCardInjector;
        // The builder is checked for null only when assertions are enabled; otherwise a null
        // builder passes.
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        this.schedulerProvider = Providers.provider(SchedulerFactory.create());
        this.clockProvider = Providers.provider(AutoTrialEventsFactory.create());
        this.clientProvider = Providers.provider(AutoTrialEndCardCallbacksFactory.create(autoTrialEndCardInjector.context, this.schedulerProvider, AppComponentImpl.sessionProvider(autoTrialEndCardInjector.component), this.clockProvider));
        this.repositoryProvider = Providers.provider(AutoTrialFragmentPresenterFactory.create(this.clientProvider));
        this.moduleInjector = AutoTrialFragmentMembersInjector.create(this.repositoryProvider);
    }

    @Override
    public final void inject(Object instance) {
        this.moduleInjector.injectMembers((AutoTrialFragment) instance);
    }
}
