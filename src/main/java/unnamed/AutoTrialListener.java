package unnamed;

/** Told what the user did with the auto-trial dialog. */
public interface AutoTrialListener {
    void onShown();

    void onShufflePlay();

    void onDismissed();
}
