package unnamed;

/**
 * A player view that can be shown and reset to its empty state.
 */
public interface Presentable2 {
    void show();

    void reset();
}
