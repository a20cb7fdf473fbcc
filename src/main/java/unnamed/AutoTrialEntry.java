package unnamed;

/**
 * A screen from which the auto trial can start: it is handed the auto-trial controller of its
 * graph (see AutoTrialEntryInjector).
 */
public abstract class AutoTrialEntry extends ScreenFragment {
    public AutoTrialController controller;
}
