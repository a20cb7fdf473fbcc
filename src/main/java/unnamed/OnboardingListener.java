package unnamed;

/** Told when the onboarding steps after signup are done. */
public interface OnboardingListener {
    void onOnboardingDone();
}
