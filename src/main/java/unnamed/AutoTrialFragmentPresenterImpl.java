/*
 * Presenter for the end card fragment. On bind it disables the card's close control and wires both
 * buttons; back, shuffle and continue each report to the callbacks and then close the view.
 */
package unnamed;

public final class AutoTrialFragmentPresenterImpl implements AutoTrialFragmentPresenter {

    private final AutoTrialEndCardCallbacks callbacks;

    private SlateCardView view;

    public AutoTrialFragmentPresenterImpl(AutoTrialEndCardCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void bindView(final SlateCardView view,
                         AutoTrialButtons buttons,
                         boolean newInstance) {
        this.view = view;
        this.view.setCloseEnabled(false);
        buttons.bindShuffleButton();
        buttons.bindContinueButton();
        // Only on a fresh show, so a recreated fragment neither re-sends the ended event nor
        // disables sync again.
        if (newInstance) {
            callbacks.onEnded();
            callbacks.disableSync();
        }
    }

    @Override
    public boolean onBackPressed() {
        callbacks.onDismiss();
        view.close(); // Closing sequence
        return true; // Back is always consumed
    }

    @Override
    public void onShufflePlay() {
        callbacks.onShufflePlay();
        view.close(); // Closing sequence
    }

    @Override
    public void onContinuePremium() {
        callbacks.onContinuePremium();
        // The choice is reported before navigating to premium, and the view closes last.
        callbacks.openPremium();
        view.close(); // Closing sequence
    }
}
