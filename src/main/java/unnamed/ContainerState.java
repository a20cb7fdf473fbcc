package unnamed;

/** What a fragment container shows: nothing yet, or a page. */
public enum ContainerState {
    EMPTY,
    SHOWING
}
