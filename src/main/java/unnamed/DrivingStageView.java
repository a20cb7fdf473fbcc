package unnamed;

/** The parts of the driving stage's view that its stage presenter (StageViewModel) drives. */
public interface DrivingStageView {
    /** Shows the stage's message for the given event ("offline", ...); may be ignored. */
    void logEvent(String event);

    /** The stage is being left. */
    void onDismiss();

    void openFeedbackForm();

    void setVoiceEnabled(boolean enabled);

    void setVoiceVisible(boolean visible);

    void showCollapseButton();
}
