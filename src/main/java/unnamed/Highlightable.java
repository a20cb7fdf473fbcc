package unnamed;

/** A view that can show itself highlighted (the item playing now). */
public interface Highlightable {
    void highlight();

    void unhighlight();

    default void setHighlighted(boolean highlighted) {
        if (highlighted) {
            highlight();
        } else {
            unhighlight();
        }
    }
}
