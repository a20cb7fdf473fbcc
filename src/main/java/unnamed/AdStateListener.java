package unnamed;

/**
 * Each change carries a state type and whether it became active.
 */
public interface AdStateListener {
    /**
     * Called when the ad state changes
     */
    void onAdStateChanged(AdStateChange state);
}
