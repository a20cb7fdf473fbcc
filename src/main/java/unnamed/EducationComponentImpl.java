/*
 * Wires the education screen. A context-derived chain of session, manager and state, plus an
 * analytics source, feeds a session service; that service backs the navigator, which the fragment
 * injector supplies. The builder is only asserted non-null, and none of its state is read here.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class EducationComponentImpl implements EducationComponent {
  private final ActivityComponentImpl activityComponent;

  private Provider sessionProvidesProvider;

  private Provider sessionManagerProvider;

  private Provider sessionStateProvider;

  private Provider<SessionService> sessionServiceProvider;

  private Provider<EducationNavigator> navigatorProvider;

  private MembersInjector<EducationFragment> educationFragmentInjector;

  EducationComponentImpl(ActivityComponentImpl activityComponent, EducationComponentBuilder builderParam) {
    this.activityComponent = activityComponent;
    // Checked only when Java assertions are enabled; otherwise a null builder passes silently.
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

  @Override
  public void injectMembers(Object input) {
    // Throws ClassCastException for any input that is not an EducationFragment, before injection
    // starts.
    EducationFragment target = (EducationFragment) input;
    educationFragmentInjector.injectMembers(target);
  }
}
