/*
 * Lets the home adapter start onboarding, either first-time or returning.
 */
package unnamed;

public interface NftOnboardingListener {
    public void openOnboarding();
    public void openOnboardingReturning();
}
