package unnamed;

/**
 * Told when a row of the play queue is checked or unchecked.
 */
public interface QueueSelectionListener {
    void onSelectionChanged(QueueItem item, boolean selected);
}
