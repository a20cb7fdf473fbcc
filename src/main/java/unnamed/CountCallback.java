package unnamed;

/**
 * Receives the count that a CountDelegate settles on.
 */
public interface CountCallback {
    void onCount(int count);
}
