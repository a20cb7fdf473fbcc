/*
 * Wraps a single ToggleSubject and rejects null at construction.
 */
package unnamed;

public final class ToggleHolder {
    public final ToggleSubject toggle;

    public ToggleHolder(final ToggleSubject toggle) {
        this.toggle = Preconditions2.checkNotNull(toggle);
    }
}
