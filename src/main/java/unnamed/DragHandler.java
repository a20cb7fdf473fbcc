package unnamed;

/**
 * Starts dragging a play queue row (from its drag handle).
 */
public interface DragHandler {
    void startDrag(QueueRow row);
}
