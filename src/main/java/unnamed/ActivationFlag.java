package unnamed;

/**
 * Indicates if the activation is currently active.
 */
public final class ActivationFlag {
    /**
     * Set by ActivationFlag$1 and cleared by ActivationFlag$2.
     */
    public boolean active;
}
