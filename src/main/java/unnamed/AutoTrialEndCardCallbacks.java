package unnamed;

/** What the auto-trial end card reports and asks for when the user acts on it. */
public interface AutoTrialEndCardCallbacks {
    void onEnded();

    void onContinuePremium();

    void onShufflePlay();

    void onDismiss();

    /** Stops syncing content that only the trial allowed. */
    void disableSync();

    /** Opens the premium page. */
    void openPremium();
}
