package unnamed;

/**
 * Keeps the current count for its callback. update() sets the first value; add() sets a later
 * one. The callback hears every value that differs from the current one (and the first).
 */
public final class CountDelegate {
    private final CountCallback callback;
    private Integer count;

    public CountDelegate(CountCallback callback) {
        this.callback = callback;
    }

    public final void update(Integer value) {
        this.count = value;
        if (value != null) {
            this.callback.onCount(value);
        }
    }

    public final void add(Integer value) {
        if (value == null || value.equals(this.count)) {
            return;
        }
        update(value);
    }

    public final Integer getCount() {
        return this.count;
    }
}
