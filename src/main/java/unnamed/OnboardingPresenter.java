package unnamed;

/** The scannables onboarding: tells the view when it is done. */
public interface OnboardingPresenter {

    /** The onboarding screen. */
    interface View {
        /** The user went through the onboarding; move on to the code. */
        void onOnboardingDone();
    }

    void start(View view);

    void stop();

    /** The user confirmed the onboarding. */
    void onContinue();
}
