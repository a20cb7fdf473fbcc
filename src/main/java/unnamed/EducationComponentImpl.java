package unnamed;

/**
 * Injects an EducationFragment with a navigator built on a chain from the activity context:
 * session provides, manager, state, then a service that also takes the analytics source.
 */
final class EducationComponentImpl implements EducationComponent {
  private final ActivityComponentImpl activityComponent;

  private qvv sessionProvidesProvider;

  private qvv sessionManagerProvider;

  private qvv sessionStateProvider;

  private qvv<SessionService> sessionServiceProvider;

  private qvv<EducationNavigator> navigatorProvider;

  private pqa<EducationFragment> educationFragmentInjector;

  EducationComponentImpl(ActivityComponentImpl activityComponent, EducationComponentBuilder builderParam) {
    this.activityComponent = activityComponent;
    // Checked only when Java assertions are enabled.
    assert builderParam != null;
    initialize(builderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EducationComponentBuilder builderParam) {
    this.sessionProvidesProvider =
        SessionProvidesFactory.create(activityComponent.contextProvider);
    this.sessionManagerProvider =
        SessionManagerFactory.create(sessionProvidesProvider);
    this.sessionStateProvider =
        SessionStateFactory.create(sessionManagerProvider);
    this.sessionServiceProvider =
        SessionServiceFactory.create(
            sessionStateProvider, ModuleProviders.provideAnalyticsSource(activityComponent.module));
    this.navigatorProvider =
        EducationNavigatorFactory.create(sessionServiceProvider);
    this.educationFragmentInjector =
        EducationFragmentMembersInjector.create(navigatorProvider);
  }

  /**
   * Input must be an EducationFragment; anything else throws ClassCastException.
   */
  @Override
  public void a(Object input) {
    EducationFragment target = (EducationFragment) input;
    educationFragmentInjector.a(target);
  }
}
