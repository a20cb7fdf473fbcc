/*
 * Injects an NftOnboardingFragment using providers derived from the seeded fragment and from the
 * parent onboarding component's module and repository. The fragment feeds an event logger, which,
 * together with app-level providers, forms a presenter factory. That factory and the parent's
 * repository produce the presenter the members injector hands to the fragment.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class NftOnboardingFragmentComponent
    implements NftOnboardingFragmentSubcomponent {
  static {

    boolean disabled;
    // Assertion checks in this class follow AppComponent's desired assertion status, computed once
    // at class initialisation.
    if (!AppComponent.class.desiredAssertionStatus()) {
      disabled = true;
    } else {
      disabled = false;
    }
    assertionsDisabled = disabled;

  }

  private NftOnboardingFragmentComponent(
      NftOnboardingActivityComponent parent,
      NftOnboardingFragmentBuilder builder) {

    parentComponent = parent;
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    fragment = ConstantProvider.create(builder.component);

    // This is the same fragment provider, retyped by a raw cast to CellTracker for the event
    // logger.
    fragmentRef = (Provider) fragment;

    presenterProvider = EventLoggerFactory.create(AppComponent
        .provideD2(parentComponent.module), fragmentRef);

    presenterFactory = PresenterFactory.create(AppComponent
            .provideB(parentComponent.module),
        ProvideEmptyFactory.create(), NftOnboardingDefaultsFactory
            .create(), AppComponent.provideC(parentComponent.module),
        presenterProvider);

    // Uses the parent's repository provider, so the presenter works from the activity-level
    // onboarding repository rather than from one of its own.
    viewProvider = PresenterProviderFactory.create(parentComponent.repositoryProvider,
        presenterFactory);

    injector =
        NftOnboardingFragmentInjector.create(viewProvider, NftOnboardingDefaultsFactory
            .create(), ProvideEmptyFactory.create());

  }

  @Override public final void inject(Object instance) {

    NftOnboardingFragment nftOnboardingFragment =
        (NftOnboardingFragment) instance;

    injector.injectMembers(nftOnboardingFragment);

  }

  private NftOnboardingActivityComponent parentComponent;

  private Provider<NftOnboardingFragment> fragment;

  private Provider<CellTracker> fragmentRef;

  private Provider<EventLoggerFactory> presenterProvider;

  private Provider presenterFactory;

  private Provider<NftOnboardingPresenter> viewProvider;

  private MembersInjector<NftOnboardingFragment> injector;

  private static boolean assertionsDisabled;

  NftOnboardingFragmentComponent(
      NftOnboardingActivityComponent parent, NftOnboardingFragmentBuilder builder, byte ignored) { this(parent, builder); }

}
