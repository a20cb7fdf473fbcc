package unnamed;

final class NftOnboardingFragmentComponent
    implements NftOnboardingFragmentSubcomponent {
  static {

    boolean disabled;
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
    // Runs only with assertions enabled. Otherwise a null builder fails with NullPointerException
    // at builder.component.
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }

    // Binds the one fragment instance that was set on the builder.
    fragment = ConstantProvider.create(builder.component);

    // Unchecked cast: the fragment must implement CellTracker, or use sites throw
    // ClassCastException.
    fragmentRef = (Provider2) fragment;

    presenterProvider = EventLoggerFactory.create(AppComponent
        .provideD2(parentComponent.module), fragmentRef);

    presenterFactory = PresenterFactory.create(AppComponent
            .provideB(parentComponent.module),
        ProvideEmptyFactory.create(), NftOnboardingDefaultsFactory
            .create(), AppComponent.provideC(parentComponent.module),
        presenterProvider);

    // Reads the parent's repositoryProvider, which the parent assigns in its constructor.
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

  private Provider2<NftOnboardingFragment> fragment;

  private Provider2<CellTracker> fragmentRef;

  private Provider2<EventLogger> presenterProvider;

  private Provider2 presenterFactory;

  private Provider2<NftOnboardingPresenter> viewProvider;

  private MemberInjector<NftOnboardingFragment> injector;

  private static boolean assertionsDisabled;

  /**
   * The byte argument is unused; this overload gives package access only.
   */
  NftOnboardingFragmentComponent(
      NftOnboardingActivityComponent parent, NftOnboardingFragmentBuilder builder, byte ignored) { this(parent, builder); }

}
