package unnamed;

/** Told each value an ObservableLoader receives. */
public interface ValueListener {
    void onValue(Object value);
}
