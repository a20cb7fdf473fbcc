package unnamed;

/**
 * The onboarding intro page: starting moves the run on to the taste picker; the page's view and
 * the start are logged.
 */
public final class NftOnboardingPresenter {
    static final String START = "start";

    private final OnboardingRepository repository;
    private final SwipeTracksViewModel logging;

    public NftOnboardingPresenter(OnboardingRepository repository, SwipeTracksViewModel logging) {
        this.repository = repository;
        this.logging = logging;
    }

    public void onShown() {
        logging.logImpression(null, 0);
    }

    public void start() {
        logging.logInteraction(null, START, 0);
        repository.setStep(OnboardingRepository.STEP_TASTE);
    }
}
