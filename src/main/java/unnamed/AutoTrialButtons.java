package unnamed;

/**
 * Buttons that mediate user actions on the dialog.
 *
 */
public interface AutoTrialButtons {


    /**
     * Bind the shuffle button
     */
    void bindShuffleButton();

    /**
     * Bind the continue button
     */
    void bindContinueButton();

}
