/*
 * Dagger factory for EducationNavigator. Each get() wraps the SessionService its provider returns
 * at that moment. A null provider raises an AssertionError only when assertions are enabled for
 * this class.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EducationNavigatorFactory implements Factory<EducationNavigator> {
  /**
   * True when assertions are disabled, in which case a null provider is accepted without a check.
   */
  private static final boolean assertionsDisabled = !EducationNavigatorFactory.class.desiredAssertionStatus();
  private final Provider<SessionService> navigatorProvider;

  private EducationNavigatorFactory(Provider<SessionService> navigatorProvider) {
    if (!assertionsDisabled && navigatorProvider == null) {
      throw new AssertionError();
    }

    this.navigatorProvider = navigatorProvider;
  }

  public static Factory<EducationNavigator> create(Provider<SessionService> navigator) {
    return new EducationNavigatorFactory(navigator);
  }

  @Override
  public final EducationNavigator get() {
    return new EducationNavigator(this.navigatorProvider.get());
  }
}
