package unnamed;

/**
 * Holds one ToggleSubject; a null subject is rejected at construction.
 */
public final class ToggleHolder {
    public final ToggleSubject toggle;

    public ToggleHolder(final ToggleSubject toggle) {
        this.toggle = (ToggleSubject)Preconditions2.checkNotNull(toggle);
    }
}
