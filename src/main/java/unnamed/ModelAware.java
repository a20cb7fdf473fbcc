package unnamed;

/** A glue view that shows a state named by its component model (see {@link ModelAwareHelper}). */
public interface ModelAware {
    /** The state to show, or null for the default one. */
    void setState(String state);
}
