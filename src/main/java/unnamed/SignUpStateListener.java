package unnamed;

/** Told when the signup details have loaded (or failed to). */
public interface SignUpStateListener {
    void onLoaded();

    void onFailed();

    /** The loader's name for a failed load. */
    default void onLoadFailed() {
        onFailed();
    }
}
