package unnamed;

/**
 * Tracks changes of a value and only stores a new value when it differs from the current one.
 * The new value must not be null.
 *
 * @param <T> the type of the wrapped object whose changes we track
 */
public final class ChangeTracker<T> {

    private T current = null;


    /**
     * Sets a new value on the wrapped property.
     *
     * @param newValue the new value of the property
     * @return whether or not the given value was different than the old one and set as the state
     * current value
     */
    public final boolean setIfChanged(T newValue) {
        // A null newValue throws NullPointerException here. The first non-null value always counts
        // as a change, because current starts null.
        boolean changed = !newValue.equals(current);
        if (changed) {
            current = newValue;
        }
        return changed;
    }
}
