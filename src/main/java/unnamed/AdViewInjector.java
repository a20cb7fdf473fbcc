/*
 * Dagger members injector that sets the tracker field of an AdTarget from a provider on each
 * injectMembers call.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdViewInjector implements MembersInjector<AdTarget> {
  private static boolean assertionsDisabled;
  private final Provider<AdTracker> provider;

  static {
    // Records whether assertions are enabled for this class, so the constructor's null check runs
    // only when they are.
    if (!AdViewInjector.class.desiredAssertionStatus()) {
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
    }
  }

  private AdViewInjector(Provider<AdTracker> provider) {
    if (!assertionsDisabled && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  public static MembersInjector<AdTarget> create(Provider<AdTracker> provider) {
    return new AdViewInjector(provider);
  }

  @Override
  public final void injectMembers(AdTarget target) {
    // A null target fails with NullPointerException even when assertions are off.
    if(target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Calls provider.get() on every injection, so each target gets whatever instance the provider
    // returns.
    target.tracker = this.provider.get();
  }
}
