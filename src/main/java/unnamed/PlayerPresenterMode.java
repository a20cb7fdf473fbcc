package unnamed;

/**
 * How the driving player presenter shows the current track: a, with the title shown only for a
 * moment after a change; b, always with the title; c, with the title shown for a moment and the
 * player's peek restrictions applied to the carousel.
 */
public enum PlayerPresenterMode {
    a,
    b,
    c;

    /** Whether the title is hidden again a moment after it changed. */
    public boolean transientTitle() {
        return this != b;
    }
}
