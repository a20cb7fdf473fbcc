package unnamed;

/** The auto-trial dialog's own view: it can be put back to its first look. */
public interface AutoTrialView {
    void reset();
}
