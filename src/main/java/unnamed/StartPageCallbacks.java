package unnamed;

/**
 * Callbacks to be implemented by the owner of a {@link FacebookStartFragment}.
 */
public interface StartPageCallbacks {
    void onAccept();

    void onDecline();

    /**
     * Called after a sign-up from the start page reports success.
     */
    void onRetry();
}
