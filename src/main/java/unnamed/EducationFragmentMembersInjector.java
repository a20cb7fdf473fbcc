/*
 * Injects an EducationNavigator from its provider into an EducationFragment's navigator field. The
 * static flag is true when assertions are disabled for this class. A null provider is rejected
 * with an AssertionError only when assertions are enabled.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EducationFragmentMembersInjector implements MembersInjector {
  private static final boolean assertionsDisabled;

  static {
    boolean flag;
    if (!EducationFragmentMembersInjector.class.desiredAssertionStatus()) {
      flag = true;
    } else {
      flag = false;
    }
    assertionsDisabled = flag;
  }

  private final Provider<EducationNavigator> navigatorProvider;

  private EducationFragmentMembersInjector(Provider<EducationNavigator> provider2) {
    // When assertions are disabled, a null provider is stored as is, and the failure then appears
    // only in injectMembers.
    if (assertionsDisabled || provider2 != null) {
      this.navigatorProvider = provider2;
      return;
    } else {
      throw new AssertionError();
    }
  }

  public static MembersInjector<EducationFragment> create(Provider<EducationNavigator> provider2) {
    return new EducationFragmentMembersInjector(provider2);
  }

  @Override
  public final void injectMembers(Object obj) {
    EducationFragment educationFragment = (EducationFragment) obj;
    // A null target fails immediately with a message, before the provider is asked for a value.
    if (educationFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each injection asks the provider again, so whether instances are shared depends on the
      // provider.
      educationFragment.navigator = this.navigatorProvider.get();
    }
  }
}
