package unnamed;

/**
 * Told when a SignalBase becomes active or inactive.
 */
public interface SignalCallback {
    void onActivated();

    void onDeactivated();
}
