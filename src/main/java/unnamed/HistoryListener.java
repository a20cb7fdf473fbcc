package unnamed;

/**
 * One call may stand for several added or removed entries.
 */
public interface HistoryListener {

    /**
     * Notify that something was added.
     */
    void onAdded();

    /**
     * Notify that a removal occurred.
     */
    void onRemoved();
}
